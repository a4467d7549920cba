package unnamed;

import androidx.compose.runtime.MutableState;

import java.time.YearMonth;

import kotlin.Unit;

/** Click callbacks of the calendar and the active game that set one dialog holder; tag picks the body. */
public final class StateClickLambda implements b11 {
    public final MutableState state;
    public final byte tag;

    public StateClickLambda(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object a() {
        MutableState state = this.state;
        switch (tag) {
            case 0:
                // The calendar's next month.
                state.setValue(((YearMonth) state.getValue()).plusMonths(1));
                break;
            // Dismiss: editing a round (1), ending a round (2), the score correction (4), the photo
            // (5), discarding a pending score (6).
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
                state.setValue(null);
                break;
            // Closes the finish confirmation (3) and the new-round panel (9).
            case 3:
            case 9:
                state.setValue(Boolean.FALSE);
                break;
            default:
                // Opens the new-round panel (7) and the finish confirmation (8).
                state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
