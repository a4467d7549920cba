/*
 * Composes PlayerPanel again from the state, round and callbacks captured when this lambda was
 * built, so the panel can be redrawn with the same inputs.
 */
package unnamed;

import de.cydanor.app.data.Round;

import kotlin.Unit;

/** Restarts PlayerPanel (tags 0 to 2: its three exits). */
public final class PlayerPanelUpdate implements r11 {
    public final TransferState state;
    public final Round round;
    public final b11 onDismiss;
    public final r11 onConfirm;
    public final int changed;
    public final byte tag;

    public PlayerPanelUpdate(TransferState state, Round round, b11 onDismiss, r11 onConfirm, int changed, byte tag) {
        this.state = state;
        this.round = round;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The incoming changedFlags are not used. The captured changed mask, with bit 0 forced on,
        // goes through ChangedFlags.update instead.
        AppScreensKt.PlayerPanel(state, round, onDismiss, onConfirm, (ScreenComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
