package unnamed;

import de.cydanor.app.data.Evening;

import kotlin.Unit;

/**
 * Two captured values and what the screens do with them; tag picks the body. 10 is the input
 * dialog's confirm button, which hands the entered values to onConfirm; 11, 12 and 13 restart
 * MachineForm, EveningCard and GroupScreen.
 */
public final class ArgLambda implements r11 {
    public final byte tag;
    public final int changed;
    public final Object first;
    public final Object second;

    public ArgLambda(byte tag, int changed, Object first, Object second) {
        this.tag = tag;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    /** The input dialog's confirm button: onConfirm gets the list of entered values. */
    public ArgLambda(d11 onConfirm, rw1 values, byte tag) {
        this(tag, 0, onConfirm, values);
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ScreenComposer c = (ScreenComposer) composer;
        switch (tag) {
            case 10: {
                int flags = (Integer) changedFlags;
                if (c.R(flags & 1, (flags & 3) != 2)) {
                    boolean argsChanged = c.h(first) | c.f(second);
                    Object onClick = c.O();
                    if (argsChanged || onClick == p80.a) {
                        onClick = new ActionRunner(first, second, (byte) 5);
                        c.i0(onClick);
                    }
                    Buttons.textButton((b11) onClick, null, false, null, null, null, ComposableSingletons.inputConfirmLabel, c,
                            805306368, 510);
                } else {
                    c.U();
                }
                break;
            }
            case 11:
                AppScreensKt.MachineForm((b11) first, (u11) second, c, ChangedFlags.update(changed | 1));
                break;
            case 12:
                AppScreensKt.EveningCard((Evening) first, (b11) second, c, ChangedFlags.update(changed | 1));
                break;
            default:
                AppScreensKt.GroupScreen((SessionViewModel) first, (String) second, c, ChangedFlags.update(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
