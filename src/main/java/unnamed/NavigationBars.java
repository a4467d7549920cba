/*
 * Hands one navigation-bar item to material3's NavigationBarItem, turning the facade arguments
 * back into their real Compose types and then calling sync on the wrapping composer once the real
 * call returns.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3 RowScope.NavigationBarItem(selected, onClick, icon, label); modifier, enabled,
 * alwaysShowLabel, colors and interactionSource stay at their defaults (472, the mask R8 folded).
 */
public final class NavigationBars {
    /**
     * interactionSource goes as null and the defaults mask is always 472. onClick is cast straight
     * to Function0, while icon and label are unwrapped through Facade.real.
     */
    public static void navigationBarItem(vn2 scope, boolean selected, b11 onClick, Object icon, Object modifier, boolean enabled,
            Object label, boolean alwaysShowLabel, Object colors, ScreenComposer composer, int changed) {
        NavigationBarKt.NavigationBarItem((RowScope) Facade.real(scope), selected, (Function0) onClick,
                (Function2) Facade.real(icon), UiModifier.modifier(modifier), enabled, (Function2) Facade.real(label),
                alwaysShowLabel, (NavigationBarItemColors) colors, null, composer.real, changed, 472);
        composer.sync();
    }
}
