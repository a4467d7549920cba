/*
 * Forwards the three material3 buttons with their facade arguments unwrapped: the modifier through
 * UiModifier.modifier and the content through Facade.real. composer.sync() follows each call.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3 Button, OutlinedButton and TextButton. R8 dropped the always-defaulted
 * trailing style parameters and interactionSource; the masks keep the real positions.
 */
public class Buttons {
    /**
     * changed and defaults go straight through, so their bits follow Button's full parameter list,
     * which counts interactionSource; content's bit therefore sits one past its place here.
     */
    public static void button(Fn0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, ScreenComposer composer, int changed, int defaults) {
        ButtonKt.Button((Function0) onClick, UiModifier.modifier(modifier), enabled, null, null, null, null, null, null,
                (Function3) Facade.real(content), composer.real, changed, defaults);
        composer.sync();
    }

    public static void outlinedButton(Fn0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, ScreenComposer composer, int changed, int defaults) {
        // OutlinedButton's list also has contentPadding and interactionSource before content, so
        // its defaults bits sit two past this method's positions from there on.
        ButtonKt.OutlinedButton((Function0) onClick, UiModifier.modifier(modifier), enabled, null, null, null, null, null,
                null, (Function3) Facade.real(content), composer.real, changed, defaults);
        composer.sync();
    }

    /**
     * TextButton's mask counts border, contentPadding and interactionSource. ArgLambda passes 510,
     * which is bits 1 to 8, defaulting everything from modifier to interactionSource.
     */
    public static void textButton(Fn0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, ScreenComposer composer, int changed, int defaults) {
        ButtonKt.TextButton((Function0) onClick, UiModifier.modifier(modifier), enabled, null, null, null, null, null,
                null, (Function3) Facade.real(content), composer.real, changed, defaults);
        composer.sync();
    }
}
