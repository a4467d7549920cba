package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** An invisible view in the decor that re-applies the bar styles when the configuration changes. */
public final class SystemBarObserverView extends View {
    public final Runnable updater;

    public SystemBarObserverView(Runnable updater, Context context) {
        super(context);
        this.updater = updater;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updater.run();
    }
}
