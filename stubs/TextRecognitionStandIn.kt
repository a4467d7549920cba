// Stand-in for ML Kit's on-device text recognizer, whose native library does not load on a JVM.
// Under Robolectric (see src/test/resources/robolectric.properties) TextRecognition.getClient
// hands out this reader instead: it reads lines of digits, dots and commas in the default
// typeface, matching each glyph against the digits drawn in that typeface. It knows no letters.
package stubs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface
import java.lang.reflect.Proxy
import kotlin.math.abs
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(TextRecognition::class, isInAndroidSdk = false)
class StandInTextRecognition {
    companion object {
        @JvmStatic
        @Implementation
        fun getClient(options: TextRecognizerOptionsInterface): TextRecognizer =
            Proxy.newProxyInstance(TextRecognizer::class.java.classLoader, arrayOf(TextRecognizer::class.java)) { _, method, args ->
                if (method.name == "process") Tasks.forResult(read((args[0] as InputImage).bitmapInternal!!)) else null
            } as TextRecognizer

        private fun read(bitmap: Bitmap): Text {
            val lines = DigitReader.lines(bitmap).map { Text.Line(it, Rect(), emptyList<Any>(), "und", Matrix(), emptyList<Any>(), 0f, 1f) }
            return Text(lines.joinToString("\n") { it.text }, lines.map { Text.TextBlock(it.text, Rect(), emptyList<Any>(), "und", Matrix(), listOf(it)) })
        }
    }
}

object DigitReader {
    private const val COLUMNS = 5
    private const val ROWS = 8

    /** Each digit as drawn in the default typeface, by [features]. */
    private val templates by lazy {
        ('0'..'9').associateWith { digit ->
            val bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply { drawColor(Color.WHITE) }
                .drawText(digit.toString(), 10f, 130f, Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 120f })
            val ink = ink(bitmap)
            val columns = runs(120) { x -> (0 until 160).any { ink[it * 120 + x] } }
            val rows = runs(160) { y -> (0 until 120).any { ink[y * 120 + it] } }
            features(ink, 120, columns.first().first..columns.last().last, rows.first().first..rows.last().last)
        }
    }

    /** The text lines on [bitmap], top to bottom. */
    fun lines(bitmap: Bitmap): List<String> {
        val width = bitmap.width
        val ink = ink(bitmap)
        return runs(bitmap.height) { y -> (0 until width).any { ink[y * width + it] } }
            .map { rows -> line(ink, width, rows) }
    }

    /** Ink is the less common side of the middle brightness, so dark and light digits both read. */
    private fun ink(bitmap: Bitmap): BooleanArray {
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val light = IntArray(pixels.size) { Color.red(pixels[it]) + Color.green(pixels[it]) + Color.blue(pixels[it]) }
        val middle = (light.min() + light.max()) / 2
        val darkInk = light.count { it < middle } * 2 < light.size
        return BooleanArray(light.size) { if (darkInk) light[it] < middle else light[it] > middle }
    }

    private fun line(ink: BooleanArray, width: Int, rows: IntRange): String {
        val height = rows.count()
        val text = StringBuilder()
        var end = -1
        for (columns in runs(width) { x -> rows.any { ink[it * width + x] } }) {
            if (end >= 0 && columns.first - end > height / 2) text.append(' ')
            end = columns.last
            val glyphRows = rows.filter { y -> columns.any { ink[y * width + it] } }
            val glyph = glyphRows.first()..glyphRows.last()
            // Marks much lower than the line are separators.
            text.append(if (glyph.count() < height * 0.35) '.' else {
                val seen = features(ink, width, columns, glyph)
                templates.minBy { (_, known) -> known.indices.sumOf { abs(known[it] - seen[it]).toDouble() } }.key
            })
        }
        return text.toString()
    }

    /** The share of ink in each cell of a grid over the glyph box, then the box's width to height. */
    private fun features(ink: BooleanArray, width: Int, columns: IntRange, rows: IntRange): FloatArray {
        val cells = FloatArray(COLUMNS * ROWS + 1)
        for (y in rows) for (x in columns) if (ink[y * width + x])
            cells[(y - rows.first) * ROWS / rows.count() * COLUMNS + (x - columns.first) * COLUMNS / columns.count()] += 1f
        val cellArea = columns.count() * rows.count() / (COLUMNS * ROWS).toFloat()
        for (i in 0 until COLUMNS * ROWS) cells[i] /= cellArea
        cells[COLUMNS * ROWS] = 4f * columns.count() / rows.count()
        return cells
    }

    /** The runs of consecutive indices below [size] that [lit] holds for. */
    private fun runs(size: Int, lit: (Int) -> Boolean): List<IntRange> {
        val found = mutableListOf<IntRange>()
        var start = -1
        for (i in 0..size) {
            val on = i < size && lit(i)
            if (on && start < 0) start = i
            if (!on && start >= 0) { found += start until i; start = -1 }
        }
        return found
    }
}
