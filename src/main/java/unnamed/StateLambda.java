package unnamed;

import androidx.compose.runtime.MutableState;

/** ClickLambda under the name LobbyFormLambda (close the new-evening dialog, tag 7; confirm, tag 11) uses. */
public final class StateLambda extends ClickLambda {
    public StateLambda(MutableState state, byte tag) {
        super(state, tag);
    }
}
