package unnamed;

import androidx.compose.runtime.MutableState;

import java.time.YearMonth;

import kotlin.Unit;

/**
 * The screens' click callbacks that set a state holder; tag picks the body. ActionLambda,
 * StateAction, StateLambda, ValueLambda, ProfileLambda and RegexMatcher are this class under the
 * names their callers use (tags 7 to 11, 13, 14 and 28).
 */
public class ClickLambda implements b11 {
    public final byte tag;
    public final Object first;
    public final Object second;

    public ClickLambda(MutableState state, byte tag) {
        this(state, null, tag);
    }

    public ClickLambda(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        byte tag = this.tag;
        if (tag == 28) {
            // A tab of the navigation bar: second is its title.
            ((SessionViewModel) this.first).showScreen((String) this.second);
            return Unit.INSTANCE;
        }
        MutableState state = (MutableState) this.first;
        switch (tag) {
            // Dismiss: the notice (5), leaving the score capture (14), the profile dialogs (15, 18,
            // 19) and the dashboard forms (20 join, 21 machine, 22 remove member, 25 new group).
            case 5:
            case 14:
            case 15:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 25:
                state.setValue(null);
                break;
            // Toggles: the name field of the sign-in form (6), the dashboard details (23).
            case 6:
            case 23:
                state.setValue(!((Boolean) state.getValue()));
                break;
            // Closes: the new-evening dialog (7, 27), the photo delete confirmation (12).
            case 7:
            case 12:
            case 27:
                state.setValue(Boolean.FALSE);
                break;
            // Opens: the new-evening dialog (26), the photo delete confirmation (13); confirms (11).
            case 11:
            case 13:
            case 26:
                state.setValue(Boolean.TRUE);
                break;
            case 8:
                state.setValue("Spielername ändern");
                break;
            case 9:
                state.setValue("Gruppe beitreten");
                break;
            case 10:
                state.setValue("Gruppe erstellen");
                break;
            case 16:
                state.setValue("Konto löschen");
                break;
            case 17:
                state.setValue("Gruppe löschen");
                break;
            case 24:
                state.setValue("Flipper anlegen");
                break;
            default:
                // 29: the calendar's previous month.
                state.setValue(((YearMonth) state.getValue()).minusMonths(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
