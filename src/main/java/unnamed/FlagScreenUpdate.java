/*
 * Holds one screen call's view model, transfer state and organizer flag so that the call can be
 * repeated, with the tag choosing which screen.
 */
package unnamed;

import kotlin.Unit;

/** Restarts a screen that also gets the organizer flag: 0 DashboardScreen, 1 and 2 EveningsScreen. */
public final class FlagScreenUpdate implements r11 {
    public final SessionViewModel viewModel;
    public final TransferState state;
    public final boolean isOrganizer;
    public final int changed;
    public final byte tag;

    public FlagScreenUpdate(SessionViewModel viewModel, TransferState state, boolean isOrganizer, int changed, byte tag) {
        this.viewModel = viewModel;
        this.state = state;
        this.isOrganizer = isOrganizer;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ScreenComposer c = (ScreenComposer) composer;
        // Only tag 0 reaches DashboardScreen; tags 1, 2 and any other value go to EveningsScreen,
        // both with the stored flags' lowest bit set.
        if (tag == 0) {
            AppScreensKt.DashboardScreen(viewModel, state, isOrganizer, c, ChangedFlags.update(changed | 1));
        } else {
            AppScreensKt.EveningsScreen(viewModel, state, isOrganizer, c, ChangedFlags.update(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
