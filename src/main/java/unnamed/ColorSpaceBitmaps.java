/*
 * Creates a mutable Android bitmap of the given size and int-coded pixel config, with alpha
 * enabled, and wraps it as an AndroidBitmapImage. Before that, an RgbSpace is turned into a
 * platform ColorSpace. The conversion first tries each named platform space by equality. Next it
 * tries the HLG, PQ and OK Lab spaces that only newer SDK levels define. Otherwise it builds a
 * custom ColorSpace.Rgb from the RgbSpace's name, primaries and white point, plus either its
 * parametric transfer function or its transfer callbacks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;

import java.util.Arrays;

public abstract class ColorSpaceBitmaps {

    public static AndroidBitmapImage createBitmap(int width, int height, int config) {
        RgbSpace colorSpace = ColorSpaces.SRGB;

        BitmapConfigs.toConfig(config);
        Bitmap.Config bitmapConfig = BitmapConfigs.toConfig(config);

        ColorSpace cs;

        // Labeled block: every branch assigns cs, and the SDK-gated checks leave it early with
        // break once they find a match.
        resolve: {
            if (Objects2.areEqual(colorSpace, colorSpace)) {
                cs = ColorSpace.get(ColorSpace.Named.SRGB);
            } else if (Objects2.areEqual(colorSpace, ColorSpaces.ACES)) {
                cs = ColorSpace.get(ColorSpace.Named.ACES);
            } else if (Objects2.areEqual(colorSpace, ColorSpaces.ACESCG)) {
                cs = ColorSpace.get(ColorSpace.Named.ACESCG);
            } else if (Objects2.areEqual(colorSpace, ColorSpaces.ADOBE_RGB)) {
                cs = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
            } else if (Objects2.areEqual(colorSpace, ColorSpaces.BT2020)) {
                cs = ColorSpace.get(ColorSpace.Named.BT2020);
            } else if (Objects2.areEqual(colorSpace, ColorSpaces.BT709)) {
                cs = ColorSpace.get(ColorSpace.Named.BT709);
            } else if (Objects2.areEqual(colorSpace, ColorSpaces.CIE_LAB)) {
                cs = ColorSpace.get(ColorSpace.Named.CIE_LAB);
            } else if (Objects2.areEqual(colorSpace, ColorSpaces.CIE_XYZ)) {
                cs = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
            } else if (Objects2.areEqual(colorSpace, ColorSpaces.DCI_P3)) {
                cs = ColorSpace.get(ColorSpace.Named.DCI_P3);
            } else if (Objects2.areEqual(colorSpace, ColorSpaces.DISPLAY_P3)) {
                cs = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
            } else if (Objects2.areEqual(colorSpace, ColorSpaces.EXTENDED_SRGB)) {
                cs = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
            } else if (Objects2.areEqual(colorSpace, ColorSpaces.LINEAR_EXTENDED_SRGB)) {
                cs = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
            } else if (Objects2.areEqual(colorSpace, ColorSpaces.LINEAR_SRGB)) {
                cs = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
            } else if (Objects2.areEqual(colorSpace, ColorSpaces.NTSC_1953)) {
                cs = ColorSpace.get(ColorSpace.Named.NTSC_1953);
            } else if (Objects2.areEqual(colorSpace, ColorSpaces.PRO_PHOTO_RGB)) {
                cs = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
            } else if (Objects2.areEqual(colorSpace, ColorSpaces.SMPTE_C)) {
                cs = ColorSpace.get(ColorSpace.Named.SMPTE_C);
            } else {
                // Spaces missing from older platforms are looked up only when SDK_INT reaches the
                // level that defines them: 34 for the BT.2020 HLG and PQ curves, 36 for OK Lab.
                int sdk = Build.VERSION.SDK_INT;
                ColorSpace.Rgb.TransferParameters parameters = null;

                if (sdk >= 34) {
                    if (Objects2.areEqual(colorSpace, ColorSpaces.BT2020_HLG)) {
                        cs = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
                    } else if (Objects2.areEqual(colorSpace, ColorSpaces.BT2020_PQ)) {
                        cs = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
                    } else {
                        // null means no match, so control falls through to the next check instead
                        // of breaking out.
                        cs = null;
                    }
                    if (cs != null) {
                        break resolve;
                    }
                }

                if (sdk >= 36) {
                    if (Objects2.areEqual(colorSpace, ColorSpaces.OK_LAB)) {
                        cs = ColorSpace.get(ColorSpace.Named.OK_LAB);
                    } else {
                        cs = null;
                    }
                    if (cs != null) {
                        break resolve;
                    }
                }

                if (colorSpace != null) {
                    String name = colorSpace.name;
                    float[] whitePoint = colorSpace.whitePoint.toXyz();
                    TransferParams transfer = colorSpace.transferParameters;
                    // Fields are passed shifted. The platform's a through f take transfer.b
                    // through transfer.g, and its exponent g takes transfer.a.
                    if (transfer != null) {
                        parameters = new ColorSpace.Rgb.TransferParameters(
                                transfer.b, transfer.c, transfer.d,
                                transfer.e, transfer.f, transfer.g, transfer.a
                        );
                    }

                    float[] transform = colorSpace.transform;
                    if (parameters != null) {
                        ColorSpace.Rgb colorspaceRgb = new ColorSpace.Rgb(
                                name,
                                colorSpace.primaries,
                                whitePoint,
                                parameters
                        );

                        // A NaN first entry skips the matrix check and keeps the space built from
                        // the primaries. Otherwise, if the stored RGB-to-XYZ matrix differs from
                        // the one derived from the primaries and white point, the space is rebuilt
                        // from the stored matrix.
                        if (!Float.isNaN(transform[0]) &&
                                !Arrays.equals(colorspaceRgb.getTransform(), transform)
                        ) {
                            cs = new ColorSpace.Rgb(
                                    name,
                                    transform,
                                    parameters
                            );
                        } else {
                            cs = colorspaceRgb;
                        }
                    } else {
                        // Without parametric curves, the space uses the RgbSpace's own transfer
                        // functions, wrapped so the platform can call them. min and max give the
                        // valid component range.
                        TransferOperator oetf = new TransferOperator(colorSpace.oetf, (byte) 0);
                        TransferOperator eotf = new TransferOperator(colorSpace.eotf, (byte) 1);

                        cs = new ColorSpace.Rgb(
                                name,
                                colorSpace.primaries,
                                whitePoint,
                                oetf,
                                eotf,
                                colorSpace.min,
                                colorSpace.max
                        );
                    }
                } else {
                    // A null space falls back to sRGB.
                    cs = ColorSpace.get(ColorSpace.Named.SRGB);
                }
            }
        }

        return new AndroidBitmapImage(Bitmap.createBitmap(null, width, height, bitmapConfig, true, cs));
    }
}
