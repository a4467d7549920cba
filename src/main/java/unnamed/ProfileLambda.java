package unnamed;

import androidx.compose.runtime.MutableState;

/** ClickLambda under the name ScreenLambdas (open the rename dialog, tag 8) uses. */
public final class ProfileLambda extends ClickLambda {
    public ProfileLambda(MutableState state, byte tag) {
        super(state, tag);
    }
}
