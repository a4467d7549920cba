/*
 * Works on 4x4 float matrices stored as 16-element arrays, where a 2D point maps as x' = m[0]x +
 * m[4]y + m[12] and y' = m[1]x + m[5]y + m[13], divided by w = m[3]x + m[7]y + m[15]. The static
 * helpers reset an array to identity, multiply in place, prepend a translation, and map points or
 * rectangles with that perspective division. Each helper does nothing, or returns the point
 * unchanged, when an array holds fewer than 16 values. Mat4 wraps one such array for equals,
 * hashCode and a row-by-row text dump.
 */
package unnamed;

import java.util.Arrays;

public final class Mat4 {

    /**
     * The constructor stores the caller's array without copying it, so later writes made through
     * the static helpers show through this object.
     */
    public final float[] values;

    public Mat4(float[] values) {
        this.values = values;
    }

    /**
     * Returns a new array on every call, so callers may change it in place with the helpers below.
     */
    public static float[] identity() {
        return new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                1.0F};
    }

    // The point is packed as float bits: x in the high 32 bits, y in the low 32 bits.
    public static final long mapPoint(long point, float[] matrix) {
        // Arrays shorter than 16 are not treated as matrices, and the point comes back unchanged.
        if (matrix.length < 16) {
            return point;
        }
        float m00 = matrix[0];
        float m01 = matrix[1];
        float m03 = matrix[3];
        float m10 = matrix[4];
        float m11 = matrix[5];
        float m13 = matrix[7];
        float m30 = matrix[12];
        float m31 = matrix[13];
        float m33 = matrix[15];
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 0xffffffffL));
        // Perspective divisor; for an affine matrix it is 1, so the identity maps (2, 3) to (2,
        // 3).
        float inverseW = 1.0F / (m13 * y + m03 * x + m33);
        // A non-finite reciprocal is treated as zero.
        if ((Float.floatToRawIntBits(inverseW) & 0x7fffffff) >= 2139095040) {
            inverseW = 0.0F;
        }
        float mappedY = (m11 * y + m01 * x + m31) * inverseW;
        // Puts x back in the high word. Masking y to 32 bits stops a negative y from
        // sign-extending over x.
        return (long) Float.floatToRawIntBits((m10 * y + m00 * x + m30) * inverseW) << 32
                | Float.floatToRawIntBits(mappedY) & 0xffffffffL;
    }

    // Maps the four corners of the rectangle and stores their bounding box back into it.
    public static final void mapRect(float[] matrix, MutableRect rect) {
        if (matrix.length < 16) {
            return;
        }
        float m00 = matrix[0];
        float m01 = matrix[1];
        float m03 = matrix[3];
        float m10 = matrix[4];
        float m11 = matrix[5];
        float m13 = matrix[7];
        float m30 = matrix[12];
        float m31 = matrix[13];
        float m33 = matrix[15];
        // Corner 0 is (left, top), 1 is (left, bottom), 2 is (right, top) and 3 is (right,
        // bottom). Partial products such as m[3]·left are shared by the corners that use the same
        // coordinate.
        float left = rect.left;
        float top = rect.top;
        float right = rect.right;
        float bottom = rect.bottom;
        float wLeft = m03 * left;
        float wTop = m13 * top;
        float inverseW0 = 1.0F / (wLeft + wTop + m33);
        int inverseW0Bits = Float.floatToRawIntBits(inverseW0);
        // Starts at zero and takes the last reciprocal only when it is finite; this is the
        // inverted form of the checks used for the other three corners.
        float inverseW3 = 0.0F;
        if ((inverseW0Bits & 0x7fffffff) >= 2139095040) {
            inverseW0 = 0.0F;
        }
        float xLeft = m00 * left;
        float xTop = m10 * top;
        float x0 = (xLeft + xTop + m30) * inverseW0;
        float yLeft = left * m01;
        float yTop = top * m11;
        float y0 = (yLeft + yTop + m31) * inverseW0;
        float wBottom = m13 * bottom;
        float inverseW1 = 1.0F / (wLeft + wBottom + m33);
        if ((Float.floatToRawIntBits(inverseW1) & 0x7fffffff) >= 2139095040) {
            inverseW1 = 0.0F;
        }
        float xBottom = m10 * bottom;
        float x1 = (xLeft + xBottom + m30) * inverseW1;
        float yBottom = m11 * bottom;
        float y1 = (yLeft + yBottom + m31) * inverseW1;
        float wRight = m03 * right;
        float inverseW2 = 1.0F / (wTop + wRight + m33);
        if ((Float.floatToRawIntBits(inverseW2) & 0x7fffffff) >= 2139095040) {
            inverseW2 = 0.0F;
        }
        float xRight = m00 * right;
        float x2 = (xRight + xTop + m30) * inverseW2;
        float yRight = right * m01;
        float y2 = (yTop + yRight + m31) * inverseW2;
        float lastInverseW = 1.0F / (wRight + wBottom + m33);
        if ((Float.floatToRawIntBits(lastInverseW) & 0x7fffffff) < 2139095040) {
            inverseW3 = lastInverseW;
        }
        float x3 = (xRight + xBottom + m30) * inverseW3;
        float y3 = (yRight + yBottom + m31) * inverseW3;
        // Taking the min and max over all four mapped corners gives an axis-aligned bound even
        // when the transform flips or rotates the rectangle. For example, with m[0] = -1, a
        // rectangle spanning x 1..3 maps to corners at -1 and -3, giving left -3 and right -1.
        rect.left = Math.min(x0, Math.min(x1, Math.min(x2, x3)));
        rect.top = Math.min(y0, Math.min(y1, Math.min(y2, y3)));
        rect.right = Math.max(x0, Math.max(x1, Math.max(x2, x3)));
        rect.bottom = Math.max(y0, Math.max(y1, Math.max(y2, y3)));
    }

    /**
     * Writes the identity into the existing array so callers keep their reference; arrays shorter
     * than 16 are left untouched.
     */
    public static final void reset(float[] matrix) {
        if (matrix.length < 16) {
            return;
        }
        matrix[0] = 1.0f; matrix[1] = 0.0f; matrix[2] = 0.0f; matrix[3] = 0.0f;
        matrix[4] = 0.0f; matrix[5] = 1.0f; matrix[6] = 0.0f; matrix[7] = 0.0f;
        matrix[8] = 0.0f; matrix[9] = 0.0f; matrix[10] = 1.0f; matrix[11] = 0.0f;
        matrix[12] = 0.0f; matrix[13] = 0.0f; matrix[14] = 0.0f; matrix[15] = 1.0f;
    }

    // Multiplies matrix by other and stores the result in matrix.
    public static final void timesAssign(float[] matrix, float[] other) {
        if (matrix.length < 16 || other.length < 16) {
            return;
        }
        // Each result r[row*4+col] is the dot product of that row of matrix with that column of
        // other. For example, identity times a matrix with 5 in element 12 yields 5 in element 12.
        // Every store comes after every read, so passing the same array as both arguments still
        // squares it.
        float a0 = matrix[0];
        float b0 = other[0];
        float a1 = matrix[1];
        float b4 = other[4];
        float a2 = matrix[2];
        float b8 = other[8];
        float a3 = matrix[3];
        float b12 = other[12];
        float r0 = a3 * b12 + (a2 * b8 + (a1 * b4 + a0 * b0));
        float b1 = other[1];
        float b5 = other[5];
        float b9 = other[9];
        float b13 = other[13];
        float r1 = a3 * b13 + (a2 * b9 + (a1 * b5 + a0 * b1));
        float b2 = other[2];
        float b6 = other[6];
        float b10 = other[10];
        float b14 = other[14];
        float r2 = a3 * b14 + (a2 * b10 + (a1 * b6 + a0 * b2));
        float b3 = other[3];
        float b7 = other[7];
        float b11 = other[11];
        float b15 = other[15];
        float r3 = a3 * b15 + (a2 * b11 + (a1 * b7 + a0 * b3));
        float a4 = matrix[4];
        float a5 = matrix[5];
        float a6 = matrix[6];
        float a7 = matrix[7];
        float r4 = a7 * b12 + (a6 * b8 + (a5 * b4 + a4 * b0));
        float r5 = a7 * b13 + (a6 * b9 + (a5 * b5 + a4 * b1));
        float r6 = a7 * b14 + (a6 * b10 + (a5 * b6 + a4 * b2));
        float r7 = a7 * b15 + (a6 * b11 + (a5 * b7 + a4 * b3));
        float a8 = matrix[8];
        float a9 = matrix[9];
        float a10 = matrix[10];
        float a11 = matrix[11];
        float r8 = a11 * b12 + (a10 * b8 + (a9 * b4 + a8 * b0));
        float r9 = a11 * b13 + (a10 * b9 + (a9 * b5 + a8 * b1));
        float r10 = a11 * b14 + (a10 * b10 + (a9 * b6 + a8 * b2));
        float r11 = a11 * b15 + (a10 * b11 + (a9 * b7 + a8 * b3));
        float a12 = matrix[12];
        float a13 = matrix[13];
        float a14 = matrix[14];
        float a15 = matrix[15];
        float r12 = b12 * a15 + (b8 * a14 + (b4 * a13 + b0 * a12));
        float r13 = b13 * a15 + (b9 * a14 + (b5 * a13 + b1 * a12));
        float r14 = b14 * a15 + (b10 * a14 + (b6 * a13 + b2 * a12));
        float r15 = a15 * b15 + (a14 * b11 + (a13 * b7 + a12 * b3));
        matrix[0] = r0;
        matrix[1] = r1;
        matrix[2] = r2;
        matrix[3] = r3;
        matrix[4] = r4;
        matrix[5] = r5;
        matrix[6] = r6;
        matrix[7] = r7;
        matrix[8] = r8;
        matrix[9] = r9;
        matrix[10] = r10;
        matrix[11] = r11;
        matrix[12] = r12;
        matrix[13] = r13;
        matrix[14] = r14;
        matrix[15] = r15;
    }

    // Translates by (x, y, 0).
    public static final void translate(float[] matrix, float x, float y) {
        if (matrix.length < 16) {
            return;
        }
        // Row 3 becomes x·row0 + y·row1 + row3, with the z row times 0 adding nothing to finite
        // values. Points are thus moved by (x, y) before the existing transform applies; on the
        // identity, translate(2, 3) sets elements 12 and 13 to 2 and 3 and leaves 15 at 1.
        float scaledX0 = matrix[0] * x;
        float sum0 = matrix[4] * y + scaledX0;
        float translated0 = matrix[8] * 0.0F + sum0 + matrix[12];
        float scaledX1 = matrix[1] * x;
        float sum1 = matrix[5] * y + scaledX1;
        float translated1 = matrix[9] * 0.0F + sum1 + matrix[13];
        float scaledX2 = matrix[2] * x;
        float sum2 = matrix[6] * y + scaledX2;
        float translated2 = matrix[10] * 0.0F + sum2 + matrix[14];
        float scaledX3 = matrix[3] * x;
        float sum3 = matrix[7] * y + scaledX3;
        float translated3 = matrix[11] * 0.0F + sum3 + matrix[15];
        matrix[12] = translated0;
        matrix[13] = translated1;
        matrix[14] = translated2;
        matrix[15] = translated3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Mat4) {
            float[] otherValues = ((Mat4) obj).values;
            if (Intrinsics.areEqual(this.values, otherValues)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    @Override
    public final String toString() {
        // Builds one line per matrix row, with four values framed by margin bars, and then passes
        // the text through trimMargin.
        float[] values = this.values;
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        float v9 = values[9];
        float v10 = values[10];
        float v11 = values[11];
        float v12 = values[12];
        float v13 = values[13];
        float v14 = values[14];
        float v15 = values[15];
        return Strings.trimMargin(Outlines.newBuilder("\n            |", v0, " ", v1, " ").append(v2).append(" ").append(v3)
                .append("|\n            |").append(v4).append(" ").append(v5).append(" ").append(v6).append(" ")
                .append(v7).append("|\n            |").append(v8).append(" ").append(v9).append(" ").append(v10)
                .append(" ").append(v11).append("|\n            |").append(v12).append(" ").append(v13).append(" ")
                .append(v14).append(" ").append(v15).append("|\n        ").toString());
    }
}
