package unnamed;

import kotlin.Unit;

/**
 * Five captured values of a form; tag picks the body. 2 is the machine form's fields (manufacturer,
 * model, year, edition, display); 4 the new-evening dialog's "Starten" button (view model, scoring,
 * name, parallel flag, the dialog's open flag).
 */
public final class FormValues implements r11 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final byte tag;

    public FormValues(Object first, Object second, Object third, Object fourth, Object fifth, byte tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ScreenComposer c = (ScreenComposer) composer;
        int flags = (Integer) changedFlags;
        if (!c.R(flags & 1, (flags & 3) != 2)) {
            c.U();
            return Unit.INSTANCE;
        }
        if (tag == 2) {
            ScreenPartsKt.MachineFields((rw1) first, (rw1) second, (rw1) third, (rw1) fourth, (rw1) fifth, c.real, 0);
        } else {
            ScreenPartsKt.EveningConfirm((SessionViewModel) first, (rw1) third, (rw1) fourth, (rw1) second, (rw1) fifth,
                    c.real, 0);
        }
        c.sync();
        return Unit.INSTANCE;
    }
}
