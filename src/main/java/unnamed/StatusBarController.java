/*
 * Switches light appearance for the status and navigation bars of a window. When the window field
 * is set, the decor view's system UI visibility flags are used; otherwise the window's insets
 * controller is used.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class StatusBarController extends InsetsControllerImpl {

    public final Window window;
    public final WindowInsetsController insetsController;

    @Override
    public void setLightNavigationBars(boolean light) {
        updateAppearance(16, 16, light);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        updateAppearance(8192, 8, light);
    }

    // With a window the legacy system UI flag is toggled, otherwise the insets controller appearance.
    public final void updateAppearance(int systemUiFlag, int appearance, boolean enabled) {
        Window window = this.window;
        if (window != null) {
            if (enabled) {
                View decorView = window.getDecorView();
                // Enabling ORs the flag into the current visibility so other flags stay set, and
                // disabling ANDs with the complement to clear only that bit. For example,
                // visibility 16 with flag 8192 enabled becomes 8208.
                decorView.setSystemUiVisibility(systemUiFlag | decorView.getSystemUiVisibility());
                return;
            }
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(~systemUiFlag & decorView.getSystemUiVisibility());
            return;
        }
        WindowInsetsController insetsController = this.insetsController;
        if (enabled) {
            // Passing the same value as both appearance and mask sets only that bit and leaves the
            // other appearance bits alone.
            insetsController.setSystemBarsAppearance(appearance, appearance);
            return;
        }
        InsetsControllerHelper.unsetSystemBarsAppearance(insetsController, appearance);
    }

    public StatusBarController(Window window) {
        super();
        // Window.getInsetsController exists only from API level 30, so constructing this class
        // needs at least that platform level.
        this.insetsController = window.getInsetsController();
        this.window = window;
    }
}
