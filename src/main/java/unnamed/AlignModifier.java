/*
 * Applies ColumnScopeInstance's align to an empty Modifier with the unwrapped alignment, so the
 * result starts a fresh chain.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** ColumnScope's Modifier.align(alignment), for a child of a Column. */
public final class AlignModifier extends UiModifier {
    public AlignModifier(HorizontalAlignment alignment) {
        super(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, (Alignment.Horizontal) alignment.real));
    }
}
