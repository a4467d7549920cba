/*
 * Draws one dialog text button whose click runs the captured onClick and whose label is a fixed
 * composable from ComposableSingletons; the tag chooses only the label.
 */
package unnamed;

import kotlin.Unit;

/**
 * A dialog button that runs onClick; tag picks the dialog and the label: 0 input dialog, 1 machine
 * form, 3 confirm dialog, 5 player panel ("Abbrechen"), 2 confirm dialog ("Bestätigen"), 4 score
 * dialog ("Schließen").
 */
public final class DialogContentLambda implements r11 {
    public final b11 onClick;
    public final byte tag;

    public DialogContentLambda(b11 onClick, byte tag) {
        this.onClick = onClick;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ScreenComposer c = (ScreenComposer) composer;
        int flags = (Integer) changedFlags;
        // c.R gets bit 0 of the flags and whether their low two bits differ from 2: flags 2 gives
        // (0, false) and flags 3 gives (1, true); when it returns false, c.U runs in place of the
        // button.
        if (c.R(flags & 1, (flags & 3) != 2)) {
            p70 label;
            switch (tag) {
                case 0:
                    label = ComposableSingletons.inputDismissLabel;
                    break;
                case 1:
                    label = ComposableSingletons.machineDismissLabel;
                    break;
                case 2:
                    label = ComposableSingletons.confirmLabel;
                    break;
                case 3:
                    label = ComposableSingletons.confirmDismissLabel;
                    break;
                case 4:
                    label = ComposableSingletons.closeLabel;
                    break;
                // Tag 5, and any tag outside 0 to 4, lands here and gets the player panel's
                // dismiss label.
                default:
                    label = ComposableSingletons.panelDismissLabel;
                    break;
            }
            Buttons.textButton(onClick, null, false, null, null, null, label, c, 805306368, 510);
        } else {
            c.U();
        }
        return Unit.INSTANCE;
    }
}
