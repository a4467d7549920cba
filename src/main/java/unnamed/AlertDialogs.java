/*
 * Calls material3's AlertDialog through a method handle that is looked up once. This lets the
 * screens pass facade objects: each composable slot and the shape are unwrapped with Facade.real,
 * the modifier with UiModifier.modifier, and composer.real supplies the runtime composer.
 * composer.sync() runs after the dialog.
 */
package unnamed;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import java.lang.invoke.MethodHandle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3 AlertDialog (AlertDialog-Oix01E0). R8 dropped icon and tonalElevation and the constant
 * $changed1/$default: every call site leaves modifier, icon, shape, the four colours, tonalElevation
 * and properties at their defaults (0x3F94).
 */
public final class AlertDialogs {
    /**
     * The lookup resolves the function by exactly these types, so the order must stay as is,
     * ending with changed, changed1 and the defaults mask.
     */
    private static final MethodHandle ALERT_DIALOG = MaterialText.find(AndroidAlertDialog_androidKt.class,
            "AlertDialog-Oix01E0", Function0.class, Function2.class, Modifier.class, Function2.class, Function2.class,
            Function2.class, Function2.class, Shape.class, long.class, long.class, long.class, long.class, float.class,
            DialogProperties.class, Composer.class, int.class, int.class, int.class);

    public static void alertDialog(b11 onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, Object properties, ScreenComposer composer, int changed) {
        try {
            // Bit i of the mask defaults parameter i. 0x3F94 sets bits 2, 4 and 7 to 13, so the
            // modifier, shape, colours and properties passed in are replaced by the defaults. icon
            // goes as null and tonalElevation as 0f, and changed1 is 0.
            ALERT_DIALOG.invoke((Function0) onDismissRequest, (Function2) Facade.real(confirmButton),
                    UiModifier.modifier(modifier), (Function2) Facade.real(dismissButton), (Function2) null,
                    (Function2) Facade.real(title), (Function2) Facade.real(text), (Shape) Facade.real(shape),
                    containerColor, iconContentColor, titleContentColor, textContentColor, 0f,
                    (DialogProperties) properties, composer.real, changed, 0, 0x3F94);
        } catch (RuntimeException | Error e) {
            // Unchecked throwables pass through unchanged, so the caller sees the dialog's own
            // exceptions.
            throw e;
        } catch (Throwable e) {
            // invoke declares Throwable; a checked one is wrapped so that alertDialog needs no
            // throws clause.
            throw new IllegalStateException(e);
        }
        composer.sync();
    }
}
