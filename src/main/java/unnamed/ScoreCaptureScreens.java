package unnamed;

import de.cydanor.app.data.Play;
import de.cydanor.app.data.Round;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** ScoreCaptureScreen as the compiled screens call it: with the composer facade and a callback of the Fn0 family. */
public final class ScoreCaptureScreens {
    @SuppressWarnings("unchecked")
    public static void ScoreCaptureScreen(SessionViewModel session, Play play, Round round, boolean isOrganizer,
            Function0<?> onBack, ScreenComposer composer, int changed) {
        // The screen calls onBack only for its effect, so the callback's result type does not matter.
        TypefaceCompatBaseKt.ScoreCaptureScreen(session, play, round, isOrganizer, (Function0<Unit>) onBack,
                composer.real, changed);
        composer.sync();
    }
}
