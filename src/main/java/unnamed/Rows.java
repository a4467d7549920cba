/*
 * Builds a Row's measure policy from arrangement and alignment, which may be facades or real
 * objects, through the real composer, and wraps the result in a LayoutPolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment) of an inlined Row. */
public class Rows {
    public static LayoutPolicy measurePolicy(Object arrangement, Object alignment, ScreenComposer composer, int changed) {
        LayoutPolicy policy = new LayoutPolicy(RowKt.rowMeasurePolicy((Arrangement.Horizontal) Facade.real(arrangement),
                (Alignment.Vertical) Facade.real(alignment), composer.real, changed));
        // Refreshes the cached inserting flag and key hash, because the library call may have
        // moved the composer.
        composer.sync();
        return policy;
    }
}
