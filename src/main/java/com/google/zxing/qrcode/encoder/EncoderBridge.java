package com.google.zxing.qrcode.encoder;

import com.google.zxing.WriterException;
import com.google.zxing.common.BitArray;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;

import java.nio.charset.Charset;

/**
 * The app's way in to zxing's package-private encoder parts, which the invite QR code (inlined
 * QRCodeWriter.encode in AppScreensKt.JoinQrCode) calls.
 */
public final class EncoderBridge {
    public static final Charset DEFAULT_BYTE_MODE_ENCODING = Encoder.DEFAULT_BYTE_MODE_ENCODING;

    public static int alphanumericCode(int code) {
        return Encoder.getAlphanumericCode(code);
    }

    public static void buildMatrix(BitArray dataBits, ErrorCorrectionLevel ecLevel, Version version, int maskPattern,
            ByteMatrix matrix) throws WriterException {
        MatrixUtil.buildMatrix(dataBits, ecLevel, version, maskPattern, matrix);
    }
}
