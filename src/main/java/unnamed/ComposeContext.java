package unnamed;

/** The composer facade under the name LobbyFormLambda uses. */
public class ComposeContext extends UiComposer {
    public ComposeContext(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
