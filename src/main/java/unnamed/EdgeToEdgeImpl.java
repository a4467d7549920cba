package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Draws the window behind the system bars (API 26 and 27): scrims as the bar colours and bar icons
 * that stay readable on them. The subclasses hold what newer API levels change.
 */
public class EdgeToEdgeImpl {
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarDark));
        window.setNavigationBarColor(navigationBarStyle.getScrim(navigationBarDark));
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.setAppearanceLightStatusBars(!statusBarDark);
        controller.setAppearanceLightNavigationBars(!navigationBarDark);
    }

    /** Lets the content reach into a display cutout; nothing to do before API 28. */
    public void adjustWindow(Window window) {
    }
}
