package unnamed

import com.google.zxing.WriterException
import com.google.zxing.common.BitArray
import com.google.zxing.common.StringUtils
import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.GenericGFBridge
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.decoder.Mode
import com.google.zxing.qrcode.decoder.Version
import com.google.zxing.qrcode.encoder.ByteMatrix
import com.google.zxing.qrcode.encoder.EncoderBridge
import java.nio.charset.Charset

/*
 * zxing core 3.5 under the names the inlined QRCodeWriter.encode in AppScreensKt.JoinQrCode uses.
 * The public parts (Version, Mode, BitArray, ByteMatrix, GenericGF) are wrapped; the package-private
 * ones come through EncoderBridge and GenericGFBridge; the private ones the encoder calls (willFit,
 * penalty rule 1) and the package-private GenericGFPoly and BlockPair are written out here. An
 * error-correction level is passed as R8's unboxed enum: its ordinal plus one (L = 1).
 */

/** WriterException (final in zxing, so the encoder's own exception). */
class lt : Exception {
    constructor() : super()

    constructor(message: String) : super(message)
}

/** BitArray; T is its size. */
class km : Facade<BitArray>(BitArray()) {
    @JvmField var T = 0

    fun a(bit: Boolean) {
        real.appendBit(bit)
        T = real.size
    }

    fun b(value: Int, numBits: Int) {
        real.appendBits(value, numBits)
        T = real.size
    }

    /** ensureCapacity, private in zxing; BitArray grows as bits are appended. */
    fun d(@Suppress("UNUSED_PARAMETER") size: Int) {}

    fun e(index: Int) = real.get(index)

    fun f() = real.sizeInBytes
}

/** Mode, with zxing's ordinals; T is its 4 bits, a its character-count width for a version. */
enum class qt1(private val mode: Mode) {
    TERMINATOR(Mode.TERMINATOR),
    NUMERIC(Mode.NUMERIC),
    ALPHANUMERIC(Mode.ALPHANUMERIC),
    STRUCTURED_APPEND(Mode.STRUCTURED_APPEND),
    BYTE(Mode.BYTE),
    ECI(Mode.ECI),
    KANJI(Mode.KANJI),
    FNC1_FIRST_POSITION(Mode.FNC1_FIRST_POSITION),
    FNC1_SECOND_POSITION(Mode.FNC1_SECOND_POSITION),
    HANZI(Mode.HANZI),
    ;

    @JvmField val T = mode.bits

    fun a(version: yn3) = mode.getCharacterCountBits(version.real)
}

/** Version: a number, b its EC blocks per level, c total codewords. */
class yn3 private constructor(real: Version) : Facade<Version>(real) {
    @JvmField val a = real.versionNumber
    @JvmField val b = Array(4) { bf0(real.getECBlocksForLevel(ErrorCorrectionLevel.entries[it])) }
    @JvmField val c = real.totalCodewords

    companion object {
        @JvmStatic fun a(number: Int) = yn3(Version.getVersionForNumber(number))
    }
}

/** Version.ECBlocks: S EC codewords per block, T the blocks. */
class bf0(real: Version.ECBlocks) {
    @JvmField val S = real.ecCodewordsPerBlock.toByte()
    @JvmField val T: Any = real.ecBlocks.map { xn3(it) }.toTypedArray()
}

/** Version.ECB: a its count. */
class xn3(real: Version.ECB) {
    @JvmField val a = real.count
}

/** Encoder: a the alphanumeric table, b the default byte-mode charset, a(...) willFit. */
object vq0 {
    @JvmField val a = IntArray(96) { EncoderBridge.alphanumericCode(it) }
    @JvmField val b: Charset = EncoderBridge.DEFAULT_BYTE_MODE_ENCODING

    @JvmStatic fun a(numInputBits: Int, version: yn3, ecLevel: Int): Boolean {
        val numDataBytes = version.c - version.real.getECBlocksForLevel(level(ecLevel)).totalECCodewords
        return numDataBytes >= (numInputBits + 7) / 8
    }
}

private fun level(ecLevel: Int) = ErrorCorrectionLevel.entries[ecLevel - 1]

object f43 {
    @JvmField val b: Charset? = StringUtils.SHIFT_JIS_CHARSET
}

/** GenericGF (g is QR_CODE_FIELD_256): a exp table, b log table, c zero, d size, f generatorBase != 0. */
class c31 private constructor(real: GenericGF) : Facade<GenericGF>(real) {
    @JvmField val a = IntArray(real.size) { GenericGFBridge.exp(real, it) }
    @JvmField val b = IntArray(real.size) { if (it == 0) 0 else GenericGFBridge.log(real, it) }
    @JvmField val c = d31(this, intArrayOf(0))
    @JvmField val d = real.size
    @JvmField val f = real.generatorBase != 0

    fun a(x: Int, y: Int) = GenericGFBridge.multiply(real, x, y)

    companion object {
        @JvmField val g = c31(GenericGF.QR_CODE_FIELD_256)
    }
}

/** GenericGFPoly: a its field, b its coefficients (leading zeros trimmed), b() degree, c() isZero. */
class d31(@JvmField val a: c31, coefficients: IntArray) {
    @JvmField val b: IntArray = run {
        require(coefficients.isNotEmpty())
        val firstNonZero = coefficients.indexOfFirst { it != 0 }
        when {
            coefficients.size == 1 || firstNonZero == 0 -> coefficients
            firstNonZero < 0 -> intArrayOf(0)
            else -> coefficients.copyOfRange(firstNonZero, coefficients.size)
        }
    }

    fun b() = b.size - 1

    fun c() = b[0] == 0

    /** addOrSubtract. */
    fun a(other: d31): d31 {
        require(a == other.a) { "GenericGFPolys do not have same GenericGF field" }
        if (c()) return other
        if (other.c()) return this
        val (smaller, larger) = if (b.size > other.b.size) other.b to b else b to other.b
        val lengthDiff = larger.size - smaller.size
        return d31(a, IntArray(larger.size) { if (it < lengthDiff) larger[it] else smaller[it - lengthDiff] xor larger[it] })
    }
}

/** BlockPair: a data bytes, b error-correction bytes. */
class pm(@JvmField val a: ByteArray, @JvmField val b: ByteArray)

/** ByteMatrix: T width, U height, V its live byte[][] (as Object), i(x, y) get. */
class up(width: Int, height: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : Facade<ByteMatrix>(ByteMatrix(width, height)) {
    @JvmField val T = width
    @JvmField val U = height
    @JvmField val V: Any = real.array

    fun i(x: Int, y: Int) = real.get(x, y)
}

/** MatrixUtil.buildMatrix. */
object yj4 {
    @JvmStatic @Throws(WriterException::class)
    fun a(dataBits: km, ecLevel: Int, version: yn3, maskPattern: Int, matrix: up) =
        EncoderBridge.buildMatrix(dataBits.real, level(ecLevel), version.real, maskPattern, matrix.real)
}

/** MaskUtil.applyMaskPenaltyRule1Internal: runs of five or more equal cells in rows or columns. */
object zm2 {
    @JvmStatic fun a(matrix: up, isHorizontal: Boolean): Int {
        val cells = matrix.real.array
        val iLimit = if (isHorizontal) matrix.U else matrix.T
        val jLimit = if (isHorizontal) matrix.T else matrix.U
        var penalty = 0
        for (i in 0 until iLimit) {
            var sameCells = 0
            var previous = -1
            for (j in 0 until jLimit) {
                val bit = (if (isHorizontal) cells[i][j] else cells[j][i]).toInt()
                if (bit == previous) {
                    sameCells++
                } else {
                    if (sameCells >= 5) penalty += 3 + (sameCells - 5)
                    sameCells = 1
                    previous = bit
                }
            }
            if (sameCells >= 5) penalty += 3 + (sameCells - 5)
        }
        return penalty
    }
}
