package unnamed;

import de.cydanor.app.data.Round;
import de.cydanor.app.data.Score;

import java.util.List;

import kotlin.Unit;

/**
 * Three captured values of a dialog; tag picks the body. 7 is the new-evening form (name, parallel
 * flag, scoring), 0 the score dialog's body (the score, its photo's file and picture). Built with a
 * round (tag 1) it is the player panel's onConfirm for that round: the queue is saved and the
 * panel closed.
 */
public final class DialogStateLambda implements r11 {
    public final Object first;
    public final Object second;
    public final rw1 third;
    public final byte tag;

    public DialogStateLambda(Object first, Object second, rw1 third, byte tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.tag = tag;
    }

    public DialogStateLambda(SessionViewModel viewModel, Round round, rw1 editRound) {
        this(viewModel, round, editRound, (byte) 1);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        if (tag == 1) {
            // a is the machine id, which a running round keeps; b the new queue of user ids.
            SessionViewModel viewModel = (SessionViewModel) first;
            viewModel.launchAction(new RoundUpdateAction(viewModel, ((Round) second).getId(), (List) b, null, (byte) 0));
            third.setValue(null);
            return Unit.INSTANCE;
        }
        ScreenComposer c = (ScreenComposer) a;
        int flags = (Integer) b;
        if (!c.R(flags & 1, (flags & 3) != 2)) {
            c.U();
            return Unit.INSTANCE;
        }
        if (tag == 7) {
            ScreenPartsKt.EveningFields((rw1) first, (rw1) second, third, c.real, 0);
        } else {
            ScreenPartsKt.ScoreDetails((Score) first, (rw1) second, third, c.real, 0);
        }
        c.sync();
        return Unit.INSTANCE;
    }
}
