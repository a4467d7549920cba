/*
 * Captures every argument of one AppScreensKt.InputDialog call, so that invoking it with a
 * composer repeats that call. The flags argument that invoke receives is never read.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/** Restarts InputDialog with its arguments and default mask. */
public final class InputUpdate implements r11 {
    public final String title;
    public final List labels;
    public final b11 onDismiss;
    public final List initialValues;
    public final boolean password;
    public final String supportingText;
    public final d11 onConfirm;
    public final int changed;
    public final int defaults;

    public InputUpdate(String title, List labels, b11 onDismiss, List initialValues, boolean password,
            String supportingText, d11 onConfirm, int changed, int defaults) {
        this.title = title;
        this.labels = labels;
        this.onDismiss = onDismiss;
        this.initialValues = initialValues;
        this.password = password;
        this.supportingText = supportingText;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Bit 0 of the captured changed mask is set before ChangedFlags.update, so 6 (0b110)
        // becomes 7 (0b111). The captured defaults mask goes through unchanged.
        AppScreensKt.InputDialog(title, labels, onDismiss, initialValues, password, supportingText, onConfirm,
                (ScreenComposer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
