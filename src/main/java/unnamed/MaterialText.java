package unnamed;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function1;

/**
 * material3 Text (Text-Nvy7gAk, 1.4's Text with autoSize) in the form R8 left it: the parameters
 * that were always defaulted (autoSize, fontStyle, textDecoration, textAlign, onTextLayout) are gone,
 * and the caller's $changed and $default masks keep the real positions, so they pass unchanged.
 */
public class MaterialText {
    private static final MethodHandle TEXT = find(TextKt.class, "Text-Nvy7gAk", String.class, Modifier.class, long.class,
            TextAutoSize.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class,
            TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
            Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);

    /** A composable of the library whose JVM name Java cannot spell. */
    static MethodHandle find(Class<?> owner, String name, Class<?>... parameters) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(void.class, parameters));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void text(String text, vt1 modifier, long color, long fontSize, mz0 fontWeight, e83 fontFamily,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, ud3 style,
            ScreenComposer composer, int changed, int defaults) {
        try {
            TEXT.invoke(text, UiModifier.modifier(modifier), color, (TextAutoSize) null, fontSize, (FontStyle) null,
                    (FontWeight) Facade.real(fontWeight), (FontFamily) Facade.real(fontFamily), letterSpacing,
                    (TextDecoration) null, (TextAlign) null, lineHeight, overflow, softWrap, maxLines, minLines,
                    (Function1) null, (TextStyle) Facade.real(style), composer.real, changed, 0, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
        composer.sync();
    }
}
