/*
 * Holds the arguments of one ConfirmDialog call so that the call can be made again: invoke repeats
 * it with the composer it is handed and ignores the flags it is passed.
 */
package unnamed;

import kotlin.Unit;

/** Restarts ConfirmDialog. */
public final class ConfirmUpdate implements r11 {
    public final String title;
    public final String text;
    public final b11 onDismiss;
    public final b11 onConfirm;
    public final int changed;

    public ConfirmUpdate(String title, String text, b11 onDismiss, b11 onConfirm, int changed) {
        this.title = title;
        this.text = text;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The stored flags go in with their lowest bit set, whatever changedFlags holds.
        AppScreensKt.ConfirmDialog(title, text, onDismiss, onConfirm, (ScreenComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
