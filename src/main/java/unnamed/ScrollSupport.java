/*
 * Wraps foundation scrolling so that the state made by rememberScrollState is what verticalScroll
 * takes as its second argument.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

/** rememberScrollState() and Modifier.verticalScroll(state). */
public class ScrollSupport {
    public static ScrollState rememberScrollState(ScreenComposer composer) {
        // Default mask 1 takes the default initial position, so scrolling starts at 0.
        ScrollState state = ScrollKt.rememberScrollState(0, composer.real, 0, 1);
        composer.sync();
        return state;
    }

    public static UiModifier verticalScroll(Object modifier, Object state) {
        return new UiModifier(ScrollKt.verticalScroll(UiModifier.modifier(modifier), (ScrollState) state, true, null, false));
    }
}
