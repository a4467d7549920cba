package unnamed;

import kotlin.jvm.functions.Function0;

/** The notice dialog, shown while a Notice is set; onDismiss closes it. */
public final class NoticeDialog {
    public static void a(boolean visible, b11 onDismiss, ScreenComposer composer, int changed) {
        ScreenPartsKt.NoticeBody(visible, (Function0) onDismiss, composer.real, changed);
        composer.sync();
    }
}
