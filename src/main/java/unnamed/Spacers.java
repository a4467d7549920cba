/*
 * Emits a foundation Spacer for the given modifier, then syncs the wrapping composer.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;

/** foundation-layout Spacer(modifier). */
public class Spacers {
    public static void spacer(ScreenComposer composer, Object modifier) {
        SpacerKt.Spacer(UiModifier.modifier(modifier), composer.real, 0);
        composer.sync();
    }
}
