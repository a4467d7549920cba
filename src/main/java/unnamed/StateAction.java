package unnamed;

import androidx.compose.runtime.MutableState;

/** ClickLambda under the name GroupComposable (open the join or new-group form, tags 9 and 10) uses. */
public final class StateAction extends ClickLambda {
    public StateAction(MutableState state, byte tag) {
        super(state, tag);
    }
}
