package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp

/*
 * Modifier under the screens' names: one wrapper (UiModifier) that is the real modifier by
 * delegation and carries every name the screens type it as; the modifier functions below build
 * real modifiers and wrap them. Dp arguments come as floats, colours as packed longs.
 */

interface vt1 : Modifier

interface cv0 : vt1

interface SizeElement : vt1

interface FillModifier : vt1

interface st1 : vt1 {
    companion object {
        @JvmField val a: st1 = UiModifier(Modifier)
    }
}

interface BaseModifier : vt1 {
    companion object {
        @JvmField val INSTANCE: BaseModifier = st1.a as BaseModifier
    }
}

interface EmptyModifier : vt1 {
    companion object {
        @JvmField val INSTANCE: EmptyModifier = st1.a as EmptyModifier
    }
}

open class UiModifier(real: Modifier) : Facade<Modifier>(real), Modifier by real, cv0, st1, BaseModifier, EmptyModifier,
    SizeElement, FillModifier {
    override infix fun then(other: Modifier): UiModifier = UiModifier(real.then(modifier(other)))

    fun c(other: Modifier) = then(other)

    companion object {
        @JvmStatic fun modifier(value: Any?): Modifier = (Facade.real(value) ?: Modifier) as Modifier

        @JvmStatic fun of(value: Any?): UiModifier = value as? UiModifier ?: UiModifier(modifier(value))
    }
}

/** Modifier.background(color, shape), the element MainThreadUtils.background appends. */
class BackgroundElement(color: Long, shape: UiShape) : UiModifier(Modifier.background(Color(color.toULong()), shape.real))

/** Shape; nn2 is what on2.a gives (RoundedCornerShape). */
open class UiShape(real: Shape) : Facade<Shape>(real), Shape by real

class nn2(real: Shape) : UiShape(real)

object DefaultShapes {
    @JvmField val RECTANGLE = UiShape(RectangleShape)
}

object on2 {
    @JvmStatic fun a(radius: Float) = nn2(RoundedCornerShape(radius.dp))
}

object Shapes {
    @JvmStatic fun rounded(radius: Float) = on2.a(radius)
}

/** fillMaxWidth (a), fillMaxSize (c) and height (d). */
object ky2 {
    @JvmField val a = UiModifier(Modifier.fillMaxWidth())
    @JvmField val c = UiModifier(Modifier.fillMaxSize())

    @JvmStatic fun d(modifier: Any?, height: Float) = UiModifier(UiModifier.modifier(modifier).height(height.dp))
}

object Sizes {
    @JvmField val FILL_MAX_WIDTH = ky2.a

    @JvmStatic fun height(modifier: Any?, height: Float) = ky2.d(modifier, height)

    @JvmStatic fun size(size: Float) = UiModifier(Modifier.size(size.dp))
}

object SizeModifiers {
    @JvmField val FILL_WIDTH = ky2.a
    @JvmField val FILL_SIZE = ky2.c

    @JvmStatic fun height(modifier: Any?, height: Float) = ky2.d(modifier, height)
}

/** padding on all sides (f). */
object wk4 {
    @JvmStatic fun f(modifier: Any?, all: Float) = UiModifier(UiModifier.modifier(modifier).padding(all.dp))

    /** padding(horizontal, vertical); set bits of defaults take 0.dp. */
    @JvmStatic fun h(modifier: Any?, horizontal: Float, vertical: Float, defaults: Int) = UiModifier(
        UiModifier.modifier(modifier).padding(
            if (defaults and 1 != 0) 0.dp else horizontal.dp,
            if (defaults and 2 != 0) 0.dp else vertical.dp,
        ),
    )
}

object PaddingSupport {
    @JvmStatic fun all(modifier: Any?, all: Float) = wk4.f(modifier, all)
}

object PaddingModifiers {
    @JvmStatic fun padding(modifier: Any?, horizontal: Float, vertical: Float) =
        UiModifier(UiModifier.modifier(modifier).padding(horizontal.dp, vertical.dp))

    @JvmStatic fun withScope(modifier: Any?, padding: Any?) =
        UiModifier(UiModifier.modifier(modifier).padding(Facade.real(padding) as PaddingValues))
}

/** Modifier.clickable(enabled, onClickLabel, role = null, onClick); set bits of defaults take the defaults. */
object Clickables {
    @JvmStatic fun clickable(modifier: Any?, enabled: Boolean, label: String?, onClick: Fn0, defaults: Int) =
        UiModifier(
            UiModifier.modifier(modifier).clickable(
                enabled = defaults and 1 != 0 || enabled,
                onClickLabel = if (defaults and 2 != 0) null else label,
                onClick = { onClick() },
            ),
        )
}

/** KeyboardOptions(keyboardType); R8 passes the type's int and the constructor's defaults mask. */
class th1(keyboardType: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) : Facade<KeyboardOptions>(
    KeyboardOptions(keyboardType = KEYBOARD_TYPES.firstOrNull { it.hashCode() == keyboardType } ?: KeyboardType.Unspecified),
)

private val KEYBOARD_TYPES = listOf(
    KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
    KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
)

/** PasswordVisualTransformation with the bullet. */
class k82 : Facade<PasswordVisualTransformation>(PasswordVisualTransformation())

/** DrawScope, as Canvas hands it to the screens' draw lambdas. */
class en0(real: DrawScope) : Facade<DrawScope>(real), DrawScope by real {
    /** Dp.toPx. */
    fun z(dp: Float) = dp.dp.toPx()

    companion object {
        /** drawCircle(color, radius, center) with the other parameters at their defaults. */
        @JvmStatic fun g0(scope: en0, color: Long, radius: Float, center: Long, @Suppress("UNUSED_PARAMETER") defaults: Int) =
            scope.drawCircle(Color(color.toULong()), radius, Offset(center))
    }
}
