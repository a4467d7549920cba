package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps awaiting the next event as long as any element of the latest one has its flag set.
 */
suspend fun u73.processEnabledHandlers(statesHandler: sb2) {
    var handlers = W.l0.a
    // If no element of the initial list has its flag set, no event is awaited at all.
    while(handlers.any { handler -> handler.d }) {
        handlers = a(statesHandler).a
    }
}

/**
 * Runs the block through this holder, together with the caller's coroutine context.
 */
suspend fun cc2.invokeInScope(codeBlock: suspend CoroutineScope.() -> Unit) {
    // The caller's context is captured here and passed in with the block.
    val context = coroutineContext
    (this as v73).O0(qz0(context, codeBlock, null, 0))
}
