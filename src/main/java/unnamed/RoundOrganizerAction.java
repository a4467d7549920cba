/*
 * Sets a shared Compose state holder when a live round's organizer button is pressed, so whatever
 * observes that holder opens the matching view.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import de.cydanor.app.data.Round;

import kotlin.Unit;

/** A live round's organizer buttons: 0 opens its queue editor, 1 the end-round confirmation. */
public final class RoundOrganizerAction implements b11 {
    public final Round round;
    public final MutableState state;
    public final byte tag;

    public RoundOrganizerAction(Round round, MutableState state, byte tag) {
        this.round = round;
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object a() {
        // Tag 0 stores the whole Round; any other tag stores only its id.
        if (tag == 0) {
            state.setValue(round);
        } else {
            state.setValue(round.getId());
        }
        return Unit.INSTANCE;
    }
}
