package unnamed;

import kotlin.Unit;

/**
 * A text and what the screens do with it; tag picks the body. 2 to 6 show it (TabIconLambda's tab
 * icon and label, the dialogs' titles and texts, the label singletons of text fields); 7 and 8
 * restart JoinQrCode and InfoText with it.
 */
public class StringLambda implements r11 {
    public final String text;
    public final int changed;
    public final byte tag;

    public StringLambda(String text, byte tag) {
        this(text, 0, tag);
    }

    public StringLambda(String text, int changed, byte tag) {
        this.text = text;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ScreenComposer c = (ScreenComposer) composer;
        switch (tag) {
            case 7:
                AppScreensKt.JoinQrCode(text, c, ChangedFlags.update(changed | 1));
                break;
            case 8:
                AppScreensKt.InfoText(text, c, ChangedFlags.update(changed | 1));
                break;
            default: {
                int flags = (Integer) changedFlags;
                if (c.R(flags & 1, (flags & 3) != 2)) {
                    MaterialText.text(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 262142);
                } else {
                    c.U();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
