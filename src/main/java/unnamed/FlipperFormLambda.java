package unnamed;

import de.cydanor.app.data.GroupDetail;
import de.cydanor.app.data.Round;

import java.util.Set;

import kotlin.Unit;

/**
 * The machine form's "Anlegen" button, which hands the five entries to onConfirm; or, built with a
 * round, the player panel's body: the machine and the players' order, with players busy in other
 * rounds held back.
 */
public final class FlipperFormLambda implements r11 {
    public final byte kind;
    public final Object[] captured;

    public FlipperFormLambda(u11 onConfirm, rw1 manufacturer, rw1 model, rw1 year, rw1 serial, rw1 display) {
        this.kind = 0;
        this.captured = new Object[]{onConfirm, manufacturer, model, year, serial, display};
    }

    public FlipperFormLambda(Round round, GroupDetail group, rw1 machineId, Set busy, Set done, rw1 order) {
        this.kind = 1;
        this.captured = new Object[]{round, group, machineId, busy, done, order};
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ScreenComposer c = (ScreenComposer) composer;
        int flags = (Integer) changedFlags;
        if (!c.R(flags & 1, (flags & 3) != 2)) {
            c.U();
            return Unit.INSTANCE;
        }
        Object[] v = captured;
        if (kind == 0) {
            ScreenPartsKt.MachineConfirm((u11) v[0], (rw1) v[1], (rw1) v[2], (rw1) v[3], (rw1) v[4], (rw1) v[5], c.real,
                    0);
        } else {
            ScreenPartsKt.PlayerFields((Round) v[0], (GroupDetail) v[1], (rw1) v[2], (Set) v[3], (Set) v[4], (rw1) v[5],
                    c.real, 0);
        }
        c.sync();
        return Unit.INSTANCE;
    }
}
