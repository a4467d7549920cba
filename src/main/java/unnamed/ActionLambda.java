package unnamed;

import androidx.compose.runtime.MutableState;

/** ClickLambda under the name ComposeLambda (open the photo delete confirmation, tag 13) uses. */
public final class ActionLambda extends ClickLambda {
    public ActionLambda(MutableState state, byte tag) {
        super(state, tag);
    }
}
