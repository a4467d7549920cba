/*
 * Shows material3's CircularProgressIndicator through a method handle, because Java cannot spell
 * its JVM name. Checked failures from the handle are wrapped in IllegalStateException, and the
 * composer wrapper is synced after the call.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;

/** material3 CircularProgressIndicator(modifier); colour, stroke width, track colour and cap stay at their defaults. */
public final class ProgressIndicators {
    /**
     * Looked up once when the class is initialised, so a lookup failure surfaces there. Its order
     * is modifier, color, strokeWidth, trackColor, strokeCap, composer and two masks.
     */
    private static final MethodHandle INDICATOR = MaterialText.find(ProgressIndicatorKt.class,
            "CircularProgressIndicator-LxG7B9w", Modifier.class, long.class, float.class, long.class, int.class,
            Composer.class, int.class, int.class);

    public static void show(Object modifier, long color, long trackColor, int strokeCap, float strokeWidth,
            ScreenComposer composer, int changed) {
        try {
            // Reorders the arguments, because show takes trackColor before strokeWidth, and passes
            // the fixed mask 30.
            INDICATOR.invoke(UiModifier.modifier(modifier), color, strokeWidth, trackColor, strokeCap, composer.real,
                    changed, 30);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
        composer.sync();
    }
}
