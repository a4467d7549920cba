/*
 * Restart callback that calls RoundText again with the captured title, subtitle and default mask.
 */
package unnamed;

import kotlin.Unit;

/** Restarts RoundText with its default mask. */
public final class SectionUpdate implements r11 {
    public final int changed;
    public final int defaults;
    public final String title;
    public final String subtitle;

    public SectionUpdate(int changed, int defaults, String title, String subtitle) {
        this.changed = changed;
        this.defaults = defaults;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Change flags come from the captured value with bit 0 set; the changedFlags argument
        // passed in is ignored.
        AppScreensKt.RoundText(title, subtitle, (ScreenComposer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
