package unnamed;

import kotlin.jvm.functions.Function2;

/** The app's theme: its primary and secondary colours (packed Color longs) on MaterialTheme. */
public final class ThemeKt {
    public static final long PrimaryColor = AppColors.PRIMARY;
    public static final long SecondaryColor = AppColors.SECONDARY;

    public static void ProvideTheme(p70 content, ScreenComposer composer, int changed) {
        ScreenPartsKt.AppTheme((Function2) content.real, composer.real, changed);
        composer.sync();
    }
}
