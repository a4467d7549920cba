/*
 * Holds the eight values that MainFrame needs. When invoked as a two-argument composable body, it
 * checks the changed flags with c.R and then either draws MainFrame with those values or calls
 * c.U() instead.
 */
package unnamed;

import kotlin.Unit;

/**
 * The app frame inside the theme: navigation drawer and bar, snackbar host and the shown tab
 * (TabContentLambda), from the holders and state GroupScreen keeps.
 */
public final class MainContent implements r11 {
    public final on0 navigationState;
    public final rw1 pendingValue;
    public final rw1 uiState;
    public final SessionViewModel viewModel;
    public final rd0 scope;
    public final rw1 notice;
    public final wz2 hostState;
    public final boolean isOrganizer;

    public MainContent(on0 navigationState, rw1 pendingValue, rw1 uiState, SessionViewModel viewModel, rd0 scope,
            rw1 notice, wz2 hostState, boolean isOrganizer) {
        this.navigationState = navigationState;
        this.pendingValue = pendingValue;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.scope = scope;
        this.notice = notice;
        this.hostState = hostState;
        this.isOrganizer = isOrganizer;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ScreenComposer c = (ScreenComposer) composer;
        int flags = (Integer) changedFlags;
        // c.R gets bit 0 of the flags and whether the low two bits differ from 2: flags 2 gives
        // R(0, false), flags 3 gives R(1, true), and flags 0 gives R(0, true).
        if (c.R(flags & 1, (flags & 3) != 2)) {
            // MainFrame gets the raw composer from c.real and a changed mask of 0; c.sync() runs
            // only after MainFrame returns.
            ScreenPartsKt.MainFrame(navigationState, pendingValue, uiState, viewModel, scope, notice, hostState,
                    isOrganizer, c.real, 0);
            c.sync();
        } else {
            c.U();
        }
        return Unit.INSTANCE;
    }
}
