package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.ColorScheme as M3ColorScheme
import androidx.compose.material3.Typography as M3Typography

/*
 * Theme values as the compiled screens read them: MaterialTheme's typography and colour scheme
 * come out of composer.j/consume as field holders (the letters are the material3 1.4 field order),
 * colours as packed Color longs, text styles, weights and families as facades of the real ones.
 */

/** A composition-local key the screens keep in a typed variable. */
class fo0(real: ProvidableCompositionLocal<*>) : Facade<ProvidableCompositionLocal<*>>(real)

object TypographyLocal {
    @JvmField val LOCAL = tj3.a.real
}

object TypographyLocals {
    @JvmField val LOCAL_TYPOGRAPHY = tj3.a.real
}

object ColorSchemeLocals {
    @JvmField val LOCAL_COLOR_SCHEME = h50.a
}

object TextSizeLocal {
    @JvmField val LOCAL = h50.a
}

/** TextStyle. */
open class ud3(real: TextStyle) : Facade<TextStyle>(real)

class ColorState(real: TextStyle) : ud3(real)

/** material3 Typography. */
open class qj3(real: M3Typography) : Facade<M3Typography>(real) {
    @JvmField val d = ColorState(real.headlineLarge)
    @JvmField val e = ColorState(real.headlineMedium)
    @JvmField val f = ColorState(real.headlineSmall)
    @JvmField val g = ColorState(real.titleLarge)
    @JvmField val h = ColorState(real.titleMedium)
    @JvmField val i = ColorState(real.titleSmall)
    @JvmField val l = ColorState(real.bodySmall)
    @JvmField val m = ColorState(real.labelLarge)
    @JvmField val n = ColorState(real.labelMedium)
    @JvmField val o = ColorState(real.labelSmall)
    @JvmField val headlineStyle = f
    @JvmField val titleStyle = g
    @JvmField val monoStyle = ColorState(real.bodyMedium)
    @JvmField val bodyStyle = l
    @JvmField val labelStyle = m
    @JvmField val captionStyle = n
    @JvmField val tinyStyle = o
}

open class Typography(real: M3Typography) : qj3(real)

class TextStyleHolder(real: M3Typography) : Typography(real)

/** material3 ColorScheme. */
open class f50(real: M3ColorScheme) : Facade<M3ColorScheme>(real) {
    @JvmField val p = real.surface.packed
    @JvmField val q = real.onSurface.packed
    @JvmField val s = real.onSurfaceVariant.packed
    @JvmField val w = real.error.packed
    @JvmField val surface = p
    @JvmField val onSurface = q
    @JvmField val secondary = real.secondary.packed
}

open class ColorScheme(real: M3ColorScheme) : f50(real)

class TextSize(real: M3ColorScheme) : ColorScheme(real)

/** A Color as the long Java passes for it. */
internal val Color.packed get() = value.toLong()

/** FontWeight; U is Normal, W the emphasis the screens put on player names. */
class mz0(real: FontWeight) : Facade<FontWeight>(real) {
    companion object {
        @JvmField val U = mz0(FontWeight.Normal)
        @JvmField val W = mz0(FontWeight.Bold)
    }
}

/** FontFamily; c is Monospace, for scores and codes. */
class e83(real: FontFamily) : Facade<FontFamily>(real) {
    companion object {
        @JvmField val c = e83(FontFamily.Monospace)
    }
}

object FontWeights {
    @JvmField val EMPHASIS = e83.c
}

/** The app's own colours (Java reads the packed longs, Kotlin the Colors). */
object AppColors {
    val highlight = Color(0xFF00A8B5)
    val accent = Color(0xFFFFB300)
    val previewBackground = Color.Black

    @JvmField val PRIMARY = highlight.packed
    @JvmField val SECONDARY = accent.packed
    @JvmField val primary = PRIMARY
    @JvmField val secondary = SECONDARY
}

object ce3 {
    @JvmField val a = AppColors.PRIMARY
    @JvmField val b = AppColors.SECONDARY
}

object Fonts {
    @JvmField val muted = Color(0xFF8D96A0).packed
}

/** Color.copy(alpha). */
object a50 {
    @JvmStatic fun b(color: Long, alpha: Float) = Color(color.toULong()).copy(alpha = alpha).packed
}

object Colors {
    @JvmStatic fun withAlpha(color: Long, alpha: Float) = a50.b(color, alpha)
}
