/*
 * Writes ints and shorts to the wrapped stream as big-endian bytes, most significant byte first,
 * and hands byte-array writes straight to that stream. Each multi-byte value goes out as separate
 * single-byte write calls on targetStream, not through FilterOutputStream's own write methods.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class BigEndianOutputStream extends FilterOutputStream {
    public final OutputStream targetStream;

    public BigEndianOutputStream(OutputStream targetStream) {
        super(targetStream);
        this.targetStream = targetStream;
    }

    /**
     * Example: 0x12345678 is written as 0x12, 0x34, 0x56, 0x78.
     */
    public final void writeInt(int i) throws IOException {
        ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
        byte b1;
        byte b2;
        byte b3;
        byte b4;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            b1 = (byte) i;
            b2 = (byte) (i >>> 8);
            b3 = (byte) (i >>> 16);
            b4 = (byte) (i >>> 24);
        } else {
            // Each unsigned shift followed by the byte cast keeps only the low 8 bits of the
            // shifted value.
            b1 = (byte) (i >>> 24);
            b2 = (byte) (i >>> 16);
            b3 = (byte) (i >>> 8);
            b4 = (byte) i;
        }
        this.targetStream.write(b1);
        this.targetStream.write(b2);
        this.targetStream.write(b3);
        this.targetStream.write(b4);
    }

    /**
     * Example: the short 0x0102 is written as 0x01 and then 0x02.
     */
    public final void writeShort(short s) throws IOException {
        ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
        byte b1;
        byte b2;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            b1 = (byte) s;
            b2 = (byte) (s >>> 8);
        } else {
            b1 = (byte) (s >>> 8);
            b2 = (byte) s;
        }
        this.targetStream.write(b1);
        this.targetStream.write(b2);
    }

    /**
     * Delegates directly, so the array reaches the wrapped stream in one call instead of going
     * through FilterOutputStream's default byte-by-byte loop.
     */
    @Override
    public final void write(byte[] bytes) throws IOException {
        this.targetStream.write(bytes);
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        this.targetStream.write(bytes, offset, length);
    }
}
