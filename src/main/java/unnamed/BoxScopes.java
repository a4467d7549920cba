package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;

/** BoxScope's Modifier.align(alignment), for a child of a Box. */
public final class BoxScopes {
    public static UiModifier align(Object modifier, Object alignment) {
        return new UiModifier(BoxScopeInstance.INSTANCE.align(UiModifier.modifier(modifier),
                (Alignment) Facade.real(alignment)));
    }
}
