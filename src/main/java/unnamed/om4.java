package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

/** rememberScrollState() (b) and Modifier.verticalScroll(state) (c). */
public class om4 {
    public static ScrollState b(ScreenComposer composer) {
        ScrollState state = ScrollKt.rememberScrollState(0, composer.real, 0, 1);
        composer.sync();
        return state;
    }

    public static UiModifier c(Object modifier, Object state) {
        return ScrollSupport.attach(modifier, state);
    }
}
