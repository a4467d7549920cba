package unnamed;

import android.content.res.Resources;

/**
 * The look of one system bar that follows the system theme: its scrim over a light and over a
 * dark theme. Such a bar is left transparent where the system enforces contrast itself.
 */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final ClassifierPass detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, ClassifierPass detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int getScrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }

    public int getScrimWithEnforcedContrast(boolean dark) {
        return 0;
    }

    public boolean isDark(Resources resources) {
        return detectDarkMode.invoke(resources);
    }
}
