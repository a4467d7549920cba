package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * Tells from the resources whether the system bars are shown over a dark theme; kind 16 reads the
 * night mode of the configuration.
 */
public final class ClassifierPass implements Function1<Resources, Boolean> {
    public final byte kind;

    public ClassifierPass(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
