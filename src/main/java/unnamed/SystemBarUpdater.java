/*
 * Runnable that applies the status and navigation bar styles through EdgeToEdgeImpl.setUp;
 * SystemBarObserverView runs it on each configuration change.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/** Applies the bar styles to the activity's window, for the theme the resources show. */
public final class SystemBarUpdater implements Runnable {
    public final EdgeToEdgeImpl impl;
    public final BarStyle statusBarStyle;
    public final BarStyle navigationBarStyle;
    public final Activity activity;
    public final View view;

    public SystemBarUpdater(EdgeToEdgeImpl impl, BarStyle statusBarStyle, BarStyle navigationBarStyle, Activity activity, View view) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        // Resources are read from the view on every run, so each style's isDark sees the current
        // configuration, for example after a switch to night mode.
        Resources resources = view.getResources();
        impl.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view, statusBarStyle.isDark(resources), navigationBarStyle.isDark(resources));
    }
}
