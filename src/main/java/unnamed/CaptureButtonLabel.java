package unnamed;

import kotlin.Unit;

/** Label of a round card's capture button; with a score of this play still waiting to be sent, it says so. */
public final class CaptureButtonLabel implements s11 {
    public final boolean pendingMatch;

    public CaptureButtonLabel(boolean pendingMatch) {
        this.pendingMatch = pendingMatch;
    }

    @Override
    public final Object c(Object scope, Object composer, Object changed) {
        ScreenComposer c = (ScreenComposer) composer;
        int flags = (Integer) changed;
        if (c.R(flags & 1, (flags & 0x11) != 16)) {
            MaterialText.text(pendingMatch ? "Score wartet auf Übertragung" : "Display fotografieren", null, 0L, 0L, null, null,
                    0L, 0L, 0, false, 0, 0, null, c, 0, 262142);
        } else {
            c.U();
        }
        return Unit.INSTANCE;
    }
}
