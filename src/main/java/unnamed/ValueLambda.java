package unnamed;

import androidx.compose.runtime.MutableState;

/** ClickLambda under the name TabContentLambda (leave the score capture, tag 14) uses. */
public final class ValueLambda extends ClickLambda {
    public ValueLambda(MutableState state, byte tag) {
        super(state, tag);
    }
}
