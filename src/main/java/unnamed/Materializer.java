package unnamed;

import androidx.compose.ui.ComposedModifierKt;

/** materializeModifier, the step before a layout node gets its modifier. */
public class Materializer {
    public static UiModifier materialize(ScreenComposer composer, Object modifier) {
        UiModifier materialized = new UiModifier(ComposedModifierKt.materializeModifier(composer.real,
                UiModifier.modifier(modifier)));
        composer.sync();
        return materialized;
    }
}
