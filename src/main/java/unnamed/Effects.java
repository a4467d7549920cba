/*
 * Forwards effect calls from the screens' composer wrapper to the Compose runtime, using the
 * wrapper's real composer.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** LaunchedEffect with one and two keys, DisposableEffect, and rememberCoroutineScope's scope. */
public final class Effects {
    /**
     * block must also be a Function2 at run time, or the cast throws ClassCastException; the key
     * comes last here but first in the two-key form.
     */
    public static void launchedEffect(r11 block, ScreenComposer composer, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer.real, 0);
        composer.sync();
    }

    public static void launchedEffect(Object key1, Object key2, r11 block, ScreenComposer composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer.real, 0);
        composer.sync();
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, d11 effect, ScreenComposer composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, composer.real, 0);
        composer.sync();
    }

    /**
     * The scope is wrapped in rd0, which passes the remember, forget and abandon callbacks on to
     * it when it observes them.
     */
    public static rd0 rememberCoroutineScope(ScreenComposer composer) {
        return new rd0(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.real));
    }
}
