/*
 * Serves two composable lambdas chosen by tag. Tag 18 recomposes ReleaseCard for the stored
 * release. Any other tag draws the player panel's title.
 */
package unnamed;

import de.cydanor.app.data.Release;
import de.cydanor.app.data.Round;

import kotlin.Unit;

/** 18 restarts ReleaseCard; 20 is the player panel's title, for a new round or the round being edited. */
public final class ReleaseLambda implements r11 {
    public final Object value;
    public final int changed;
    public final byte tag;

    public ReleaseLambda(Release release, int changed, byte tag) {
        this.value = release;
        this.changed = changed;
        this.tag = tag;
    }

    /**
     * The round may be null, and that null selects the new-round title below.
     */
    public ReleaseLambda(Round round, byte tag) {
        this.value = round;
        this.changed = 0;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ScreenComposer c = (ScreenComposer) composer;
        if (tag == 18) {
            AppScreensKt.ReleaseCard((Release) value, c, ChangedFlags.update(changed | 1));
            return Unit.INSTANCE;
        }
        int flags = (Integer) changedFlags;
        if (c.R(flags & 1, (flags & 3) != 2)) {
            // With a null value the title is "Neue Runde", otherwise "Warteschlange bearbeiten".
            // The null and zero arguments travel with the defaults mask 262142 and are not real
            // values.
            MaterialText.text(value == null ? "Neue Runde" : "Warteschlange bearbeiten", null, 0L, 0L, null, null, 0L, 0L, 0, false,
                    0, 0, null, c, 0, 262142);
        } else {
            c.U();
        }
        return Unit.INSTANCE;
    }
}
