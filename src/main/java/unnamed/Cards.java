/*
 * Forwards to material3 Card after unwrapping the modifier, shape and content facades, then syncs
 * the facade composer.
 */
package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;

/** material3 Card(modifier, shape, content); colors, elevation and border stay at their defaults (0x1C). */
public final class Cards {
    public static void card(Object modifier, nn2 shape, Object colors, Object elevation, Object content, ScreenComposer composer,
            int changed) {
        // Mask 0x1C sets bits 2, 3 and 4 (colors, elevation, border), so the colors and elevation
        // passed in are replaced by Card's defaults.
        CardKt.Card(UiModifier.modifier(modifier), (Shape) Facade.real(shape), (CardColors) colors,
                (CardElevation) elevation, null, (Function3) Facade.real(content), composer.real, changed, 0x1C);
        composer.sync();
    }
}
