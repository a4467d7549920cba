/*
 * Restart callback that re-enters one of three screen composables with the captured view model and
 * transfer state; invoke casts the composer and dispatches on tag.
 */
package unnamed;

import kotlin.Unit;

/** Restarts a screen with its arguments: 0 ProfileScreen, 1 to 3 StatisticsScreen, 4 and 5 CalendarScreen. */
public final class ScreenUpdate implements r11 {
    public final SessionViewModel viewModel;
    public final TransferState state;
    public final int changed;
    public final byte tag;

    public ScreenUpdate(SessionViewModel viewModel, TransferState state, int changed, byte tag) {
        this.viewModel = viewModel;
        this.state = state;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ScreenComposer c = (ScreenComposer) composer;
        // Bit 0 is set on the captured mask before ChangedFlags.update, so changed = 4 goes in as
        // 5; the incoming changedFlags argument is never read.
        int flags = ChangedFlags.update(changed | 1);
        switch (tag) {
            case 0:
                AppScreensKt.ProfileScreen(viewModel, state, c, flags);
                break;
            case 1:
            case 2:
            case 3:
                AppScreensKt.StatisticsScreen(viewModel, state, c, flags);
                break;
            // Any tag other than 0 to 3 lands here, negative bytes included.
            default:
                AppScreensKt.CalendarScreen(viewModel, state, c, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
