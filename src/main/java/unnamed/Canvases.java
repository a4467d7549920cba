package unnamed;

import androidx.compose.foundation.CanvasKt;

import kotlin.Unit;

/** foundation Canvas(modifier, onDraw); onDraw gets the DrawScope as its facade en0. */
public final class Canvases {
    public static void canvas(int changed, d11 onDraw, ScreenComposer composer, Object modifier) {
        CanvasKt.Canvas(UiModifier.modifier(modifier), scope -> {
            onDraw.invoke(new en0(scope));
            return Unit.INSTANCE;
        }, composer.real, changed);
        composer.sync();
    }
}
