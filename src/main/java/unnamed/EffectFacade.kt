@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import androidx.compose.material3.DrawerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** LocalContext; the screens cast what it gives to Context. */
object k7 {
    @JvmField val b = LocalContext
}

/** LocalLifecycleOwner; composer.j gives its owner as hl1. */
object un1 {
    @JvmField val a = LocalLifecycleOwner
}

/** A LifecycleOwner; one facade per owner, since the screens compare it by identity. */
class hl1 private constructor(real: LifecycleOwner) : Facade<LifecycleOwner>(real), LifecycleOwner by real {
    private val lifecycleFacade = jl1(real.lifecycle)

    fun g(): jl1 = lifecycleFacade

    companion object {
        @Volatile private var last: hl1? = null

        @JvmStatic fun of(owner: LifecycleOwner): hl1 = last?.takeIf { it.real === owner } ?: hl1(owner).also { last = it }
    }
}

class jl1(real: Lifecycle) : Facade<Lifecycle>(real)

class sk1 private constructor(real: Lifecycle.State) : Facade<Lifecycle.State>(real) {
    companion object {
        @JvmField val STARTED = sk1(Lifecycle.State.STARTED)
    }
}

/** The view model's read-only StateFlow (asStateFlow); S is the flow it reads from. */
open class eh2<T>(flow: StateFlow<T>) : StateFlow<T> by flow {
    @JvmField val S = u23(flow)
}

class u23<T>(flow: StateFlow<T>) : StateFlow<T> by flow

/** A coroutine scope remembered in the composition; it is cancelled when it leaves it. */
class rd0(real: CoroutineScope) : Facade<CoroutineScope>(real), CoroutineScope by real, RememberObserver {
    override fun onRemembered() {
        (real as? RememberObserver)?.onRemembered()
    }

    override fun onForgotten() {
        (real as? RememberObserver)?.onForgotten()
    }

    override fun onAbandoned() {
        (real as? RememberObserver)?.onAbandoned()
    }
}

/**
 * The producer collectAsStateWithLifecycle hands to produceState: while the lifecycle is at least
 * minActiveState, the flow's values go into the produced state.
 */
class l9(
    lifecycle: jl1,
    minActiveState: sk1,
    context: id0,
    flow: eh2<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : r11 {
    private val body: suspend ProduceStateScope<Any?>.() -> Unit = {
        lifecycle.real.repeatOnLifecycle(minActiveState.real) {
            if (context.real == EmptyCoroutineContext) {
                flow.collect { value = it }
            } else {
                withContext(context.real) { flow.collect { value = it } }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(p1 as ProduceStateScope<Any?>, p2 as Continuation<Unit>)
}

/** produceState's effect body: runs the producer on a ProduceStateScope over the remembered state. */
class b13(
    producer: r11,
    result: rw1<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : r11 {
    private val body: suspend CoroutineScope.() -> Unit = {
        val scope = ProduceScope(result, coroutineContext)
        suspendCoroutineUninterceptedOrReturn<Unit> { producer.invoke(scope, it) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(p1 as CoroutineScope, p2 as Continuation<Unit>)
}

private class ProduceScope(state: MutableState<Any?>, override val coroutineContext: CoroutineContext) :
    ProduceStateScope<Any?>, MutableState<Any?> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}

/** The navigation drawer's DrawerState. */
class on0(real: DrawerState) : Facade<DrawerState>(real)

/** SnackbarHostState, which shows the app's messages. */
class wz2 : Facade<SnackbarHostState>(SnackbarHostState())
