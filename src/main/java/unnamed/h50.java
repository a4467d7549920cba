package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** MaterialTheme's LocalColorScheme (internal in material3, so it is read from Java). */
public final class h50 {
    public static final ProvidableCompositionLocal a = ColorSchemeKt.getLocalColorScheme();
}
