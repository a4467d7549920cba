/*
 * Serves two roles chosen by the constructor: kind 0 draws the input dialog's fields and kind 1
 * repeats a ScoreCard call. The arguments sit in captured in constructor order, so the casts in
 * invoke depend on that order.
 */
package unnamed;

import de.cydanor.app.data.Score;

import java.util.List;

import kotlin.Unit;

/**
 * The input dialog's body (one text field per label, kept in the values holder), or, built with
 * the score dialog's arguments, the restart of ScoreCard.
 */
public final class FieldsUpdate implements r11 {
    public final byte kind;
    public final Object[] captured;
    public final int changed;

    public FieldsUpdate(String supportingText, List labels, boolean password, rw1 values) {
        this.kind = 0;
        this.captured = new Object[]{supportingText, labels, password, values};
        this.changed = 0;
    }

    /**
     * changed is used only for this kind; the input-dialog constructor sets it to 0 and invoke
     * never reads it there.
     */
    public FieldsUpdate(SessionViewModel viewModel, Score score, boolean canDelete, b11 onDismiss, int changed) {
        this.kind = 1;
        this.captured = new Object[]{viewModel, score, canDelete, onDismiss};
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ScreenComposer c = (ScreenComposer) composer;
        Object[] v = captured;
        if (kind == 1) {
            // For this kind changedFlags is not read; the stored flags go in with their lowest bit
            // set.
            AppScreensKt.ScoreCard((SessionViewModel) v[0], (Score) v[1], (Boolean) v[2], (b11) v[3], c,
                    ChangedFlags.update(changed | 1));
            return Unit.INSTANCE;
        }
        int flags = (Integer) changedFlags;
        // This is the same gate as the dialog buttons: flags 2 skips to c.U, and flags 3 draws the
        // fields.
        if (c.R(flags & 1, (flags & 3) != 2)) {
            ScreenPartsKt.InputFields((String) v[0], (List) v[1], (Boolean) v[2], (rw1) v[3], c.real, 0);
            c.sync();
        } else {
            c.U();
        }
        return Unit.INSTANCE;
    }
}
