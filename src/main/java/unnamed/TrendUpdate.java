/*
 * Restart callback for TrendChart. When the composer calls it, it draws the chart again from the
 * captured list. It passes on the captured flags with bit 0 set and ignores the flags argument.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/** Restarts TrendChart (tags 0 and 1: its two exits). */
public final class TrendUpdate implements r11 {
    public final List list;
    public final int changed;
    public final byte tag;

    public TrendUpdate(List list, int changed, byte tag) {
        this.list = list;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        AppScreensKt.TrendChart(list, (ScreenComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
