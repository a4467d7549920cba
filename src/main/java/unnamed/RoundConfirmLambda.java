/*
 * Builds the player panel's confirm button. It keeps one click handler across recompositions and
 * rebuilds it only when onConfirm, machineId or order changed. The button is enabled only when the
 * machine id is non-zero and the player order is non-empty. The label is a remembered
 * RoundDialogAction lambda.
 */
package unnamed;

import de.cydanor.app.data.Round;

import java.util.List;

import kotlin.Unit;

/**
 * The player panel's confirm button: enabled once a machine and at least one player are chosen, it
 * hands both to onConfirm (MultiActionTask 14); its label is RoundDialogAction's.
 */
public final class RoundConfirmLambda implements r11 {
    public final Round round;
    public final r11 onConfirm;
    public final rw1 machineId;
    public final rw1 order;

    public RoundConfirmLambda(Round round, r11 onConfirm, rw1 machineId, rw1 order) {
        this.round = round;
        this.onConfirm = onConfirm;
        this.machineId = machineId;
        this.order = order;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ScreenComposer c = (ScreenComposer) composer;
        int flags = (Integer) changedFlags;
        if (c.R(flags & 1, (flags & 3) != 2)) {
            // Uses | rather than ||, so all three calls run every time and none is skipped.
            boolean argsChanged = c.h(onConfirm) | c.f(machineId) | c.f(order);
            Object onClick = c.O();
            // A new MultiActionTask is built when an argument changed or when the stored value
            // equals p80.a, and it is then handed to c.i0.
            if (argsChanged || onClick == p80.a) {
                onClick = new MultiActionTask(onConfirm, machineId, order, (byte) 14);
                c.i0(onClick);
            }
            // For example, machine 0 or an empty order leaves the button disabled, while machine 3
            // with one queued player enables it.
            boolean ready = ((Number) machineId.getValue()).longValue() != 0L && !((List) order.getValue()).isEmpty();
            Buttons.textButton((b11) onClick, null, ready, null, null, null,
                    ComposableLambdas.remember(-1386013410, new RoundDialogAction(round, (byte) 1), c), c, 805306368, 506);
        } else {
            c.U();
        }
        return Unit.INSTANCE;
    }
}
