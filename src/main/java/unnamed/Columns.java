/*
 * Unwraps the arrangement and alignment facades, gets Compose's column measure policy through the
 * runtime composer, wraps it in a LayoutPolicy and syncs the facade composer before returning it.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment) of an inlined Column. */
public class Columns {
    public static LayoutPolicy measurePolicy(Object arrangement, Object alignment, ScreenComposer composer, int changed) {
        LayoutPolicy policy = new LayoutPolicy(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Facade.real(arrangement),
                (Alignment.Horizontal) Facade.real(alignment), composer.real, changed));
        composer.sync();
        return policy;
    }
}
