/*
 * Draws an ImageBitmap with the foundation Image composable through a method handle that is
 * resolved once, when the class is initialised. image() unwraps the BitmapImage, modifier and
 * composer facades, calls the handle, and then syncs the composer.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.ContentScale;

import java.lang.invoke.MethodHandle;

/**
 * foundation Image(bitmap, contentDescription, modifier) (Image-5h-nEew); alignment, scale, alpha,
 * colour filter and filter quality stay at their defaults.
 */
public final class Images {
    private static final MethodHandle IMAGE = MaterialText.find(ImageKt.class, "Image-5h-nEew", ImageBitmap.class,
            String.class, Modifier.class, Alignment.class, ContentScale.class, float.class, ColorFilter.class, int.class,
            Composer.class, int.class, int.class);

    public static void image(BitmapImage image, String contentDescription, Object modifier, ScreenComposer composer, int changed) {
        try {
            // The last argument, 0xF8 (0b11111000), sets bits 3 to 7, so alignment, scale, alpha,
            // colour filter and filter quality take their defaults; the typed nulls and zeros
            // passed for them are placeholders.
            IMAGE.invoke(image.real, contentDescription, UiModifier.modifier(modifier), (Alignment) null,
                    (ContentScale) null, 0f, (ColorFilter) null, 0, composer.real, changed, 0xF8);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
        composer.sync();
    }
}
