package unnamed;

import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.NavigationDrawerKt;

/** rememberDrawerState(DrawerValue.Closed). */
public final class Drawers {
    /**
     * Returns the library's remembered DrawerState, which starts closed, wrapped in an on0 facade;
     * sync on the wrapper follows the real call.
     */
    public static on0 rememberDrawerState(ScreenComposer composer) {
        on0 state = new on0(NavigationDrawerKt.rememberDrawerState(DrawerValue.Closed, null, composer.real, 6, 2));
        composer.sync();
        return state;
    }
}
