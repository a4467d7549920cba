/*
 * Stores a SessionViewModel, a TransferState, a flag and a callback, and on invoke renders
 * AppScreensKt.ActiveGameScreen with them. The first invoke argument must be the ScreenComposer.
 * The second argument is never read. The call always yields Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ItemAction implements r11 {

    public final boolean flag;
    public final r11 callback;
    public final byte type;
    public final SessionViewModel owner;
    public final TransferState source;

    /**
     * type only selects the switch branch in invoke; the remaining parameters are stored as final
     * fields.
     */
    public ItemAction(SessionViewModel owner, TransferState source, boolean flag, r11 callback, int index, byte type) {
        this.type = type;
        this.owner = owner;
        this.source = source;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte type = this.type;
        Unit result = Unit.INSTANCE;
        // Both branches make the same call with the same fields, so type does not change what is
        // rendered. Both always return Unit.INSTANCE.
        switch (type) {
            case 0: {
                SessionViewModel owner = this.owner;
                TransferState source = this.source;
                boolean flag = this.flag;
                r11 callback = this.callback;
                ScreenComposer composer = (ScreenComposer) first;
                // The fixed ChangedFlags.update(3073) value is passed as the flags argument on
                // every call.
                AppScreensKt.ActiveGameScreen(owner, source, flag, callback, composer, ChangedFlags.update(3073));
                return result;
            }
            default: {
                SessionViewModel owner2 = this.owner;
                TransferState source2 = this.source;
                boolean flag2 = this.flag;
                r11 callback2 = this.callback;
                ScreenComposer composer2 = (ScreenComposer) first;
                AppScreensKt.ActiveGameScreen(owner2, source2, flag2, callback2, composer2, ChangedFlags.update(3073));
                return result;
            }
        }
    }
}
