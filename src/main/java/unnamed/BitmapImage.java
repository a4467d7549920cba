/*
 * Converts the Bitmap with asImageBitmap once, at construction, and keeps the result as the
 * facade's real value.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

/** A Bitmap as Compose's ImageBitmap. */
public final class BitmapImage extends Facade<ImageBitmap> {
    public BitmapImage(Bitmap bitmap) {
        super(AndroidImageBitmap_androidKt.asImageBitmap(bitmap));
    }
}
