package com.google.zxing.common.reedsolomon;

/** The app's way in to GenericGF's package-private arithmetic, for the invite QR code's error correction. */
public final class GenericGFBridge {
    public static int exp(GenericGF field, int a) {
        return field.exp(a);
    }

    public static int log(GenericGF field, int a) {
        return field.log(a);
    }

    public static int multiply(GenericGF field, int a, int b) {
        return field.multiply(a, b);
    }
}
