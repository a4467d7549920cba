package unnamed;

/**
 * Button labels of the group and QR cards (GroupComposable) and of the screens' dialogs:
 * composable singletons over the label kinds of DialogButtonRenderer and ActionDispatcher.
 */
public final class ComposableSingletons {
    /** "Neue Gruppe" */
    public static final p70 cardPrimaryLabel = new p70(722116331, false, new DialogButtonRenderer((byte) 20));
    /** "Beitreten" */
    public static final p70 cardSecondaryLabel = new p70(722116332, false, new DialogButtonRenderer((byte) 21));
    /** "Einladung teilen" */
    public static final p70 qrActionLabel = new p70(722116333, false, new DialogButtonRenderer((byte) 23));
    /** "Abbrechen" of the input dialog (DialogContentLambda 0). */
    public static final p70 inputDismissLabel = new p70(722116334, false, new DialogButtonRenderer((byte) 14));
    /** "Abbrechen" of the machine form (DialogContentLambda 1). */
    public static final p70 machineDismissLabel = new p70(722116335, false, new DialogButtonRenderer((byte) 17));
    /** "Bestätigen" of the confirm dialog (DialogContentLambda 2). */
    public static final p70 confirmLabel = new p70(722116336, false, new DialogButtonRenderer((byte) 16));
    /** "Abbrechen" of the confirm dialog (DialogContentLambda 3). */
    public static final p70 confirmDismissLabel = new p70(722116337, false, new DialogButtonRenderer((byte) 19));
    /** "Schließen" of the score dialog (DialogContentLambda 4). */
    public static final p70 closeLabel = new p70(722116338, false, new DialogButtonRenderer((byte) 9));
    /** "Abbrechen" of the player panel (DialogContentLambda 5). */
    public static final p70 panelDismissLabel = new p70(722116339, false, new ActionDispatcher((byte) 25));
    /** "Bestätigen" of the input dialog (ArgLambda 10). */
    public static final p70 inputConfirmLabel = new p70(722116340, false, new DialogButtonRenderer((byte) 18));
    /** "Anlegen" of the machine form (FlipperFormLambda). */
    public static final p70 createLabel = new p70(722116341, false, new DialogButtonRenderer((byte) 13));
    /** "Starten" of the new-evening dialog (FormValues 4). */
    public static final p70 startLabel = new p70(722116342, false, new DialogButtonRenderer((byte) 26));
    /** "Entfernen" of a member card (MemberLambda). */
    public static final p70 removeLabel = new p70(722116343, false, new DialogButtonRenderer((byte) 15));
}
