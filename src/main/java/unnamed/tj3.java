package unnamed;

import androidx.compose.material3.TypographyKt;

/** MaterialTheme's LocalTypography (internal in material3, so it is read from Java). */
public final class tj3 {
    public static final fo0 a = new fo0(TypographyKt.getLocalTypography());
}
