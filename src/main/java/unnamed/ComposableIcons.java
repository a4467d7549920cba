package unnamed;

/** The score dialog's delete button label (ComposeLambda kind 4): "Foto löschen". */
public final class ComposableIcons {
    public static final p70 buttonIcon = new p70(-853202621, false, new DialogButtonRenderer((byte) 10));
}
