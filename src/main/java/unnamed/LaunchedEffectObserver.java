/*
 * Builds one LaunchedEffectImpl from a context facade and a task, then forwards each
 * RememberObserver callback to it, so the effect's coroutine starts and is cancelled along with
 * the remember lifecycle.
 */
package unnamed;

import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** LaunchedEffectImpl, which the screens remember for an effect keyed on an array. */
public final class LaunchedEffectObserver implements RememberObserver {
    private final LaunchedEffectImpl effect;

    public LaunchedEffectObserver(id0 parentContext, r11 task) {
        // r11 extends Kotlin's two-argument function type, so on the JVM it is a Function2 and
        // this cast holds.
        effect = new LaunchedEffectImpl((CoroutineContext) parentContext.real, (Function2) task);
    }

    @Override
    public void onRemembered() {
        effect.onRemembered();
    }

    @Override
    public void onForgotten() {
        effect.onForgotten();
    }

    @Override
    public void onAbandoned() {
        effect.onAbandoned();
    }
}
