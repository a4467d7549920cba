package unnamed;

import de.cydanor.app.data.Snapshot;
import de.cydanor.app.data.Standing;

import kotlin.Unit;

/**
 * An evening's parts in the active game; tag picks the body. 0 is the standings card (rank, name,
 * points and round wins), 1 the label of the organizer's mode switch.
 */
public final class ActivityLambda implements s11 {
    public final Snapshot snapshot;
    public final byte tag;

    public ActivityLambda(Snapshot snapshot, byte tag) {
        this.snapshot = snapshot;
        this.tag = tag;
    }

    @Override
    public final Object c(Object scope, Object composer, Object changed) {
        ScreenComposer c = (ScreenComposer) composer;
        int flags = (Integer) changed;
        if (!c.R(flags & 1, (flags & 0x11) != 16)) {
            c.U();
            return Unit.INSTANCE;
        }
        if (tag == 0) {
            MaterialText.text("Gesamtwertung", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((qj3) c.j(tj3.a)).g, c, 6,
                    131070);
            for (Standing standing : snapshot.getStandings()) {
                MaterialText.text(standing.getRank() + ". " + standing.getName() + " · " + standing.getPointsMilli() / 1000.0
                        + " P · " + standing.getRoundWins() + " Rundensiege", null, 0L, 0L, null, null, 0L, 0L, 0,
                        false, 0, 0, null, c, 0, 262142);
            }
        } else {
            // ActionRunner 7 switches "single" to "parallel" and every other mode to "single".
            boolean single = qe1.b(snapshot.getSession().getMode(), "single");
            MaterialText.text(single ? "Auf parallele Flipper umstellen" : "Auf einen Flipper umstellen", null, 0L, 0L, null, null,
                    0L, 0L, 0, false, 0, 0, null, c, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
