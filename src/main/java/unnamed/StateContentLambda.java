package unnamed;

/** LobbyFormLambda under the name AppScreensKt uses for the password hint and the dialog dismiss button. */
public final class StateContentLambda extends LobbyFormLambda {
    public StateContentLambda(StateValue state, byte kind) {
        super(state, kind);
    }
}
