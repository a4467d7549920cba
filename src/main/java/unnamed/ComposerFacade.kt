package unnamed

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A facade object over one real library object; `Facade.real(x)` hands on what a facade holds. */
abstract class Facade<T>(@JvmField val real: T) {
    override fun equals(other: Any?) = other is Facade<*> && other.javaClass == javaClass && other.real == real

    override fun hashCode() = real.hashCode()

    companion object {
        @JvmStatic fun real(value: Any?): Any? = if (value is Facade<*>) value.real else value
    }
}

/** CompositionLocalMap as the screens hold it between composer.l() and the node setter. */
open class n92(real: CompositionLocalMap) : Facade<CompositionLocalMap>(real)

class LocalMap(real: CompositionLocalMap) : n92(real)

/**
 * RecomposeScopeImpl after endRestartGroup: the screens store their restart lambda in d, which the
 * runtime then calls with a fresh facade. (a, the scope owner, is only read by a dead branch.)
 */
class th2(scope: ScopeUpdateScope) {
    @JvmField var d: r11? = null
    @JvmField var a: RecomposeScopeOwner? = null

    init {
        scope.updateScope { composer, changed -> d?.invoke(ScreenComposer.of(composer), changed) }
    }
}

/** CoroutineContext; mq0.S is EmptyCoroutineContext. */
open class id0(real: CoroutineContext) : Facade<CoroutineContext>(real), CoroutineContext by real

class mq0 private constructor() : id0(EmptyCoroutineContext) {
    companion object {
        @JvmField val S = mq0()
    }
}

/** The type of Composer.Empty as the screens see it; p80.a is the one instance. */
class r95 private constructor() : EmptyValue, EmptyMarker, GroupSentinel, EmptySentinel {
    companion object {
        @JvmField val EMPTY = r95()
    }
}

interface EmptyValue

interface EmptyMarker

interface GroupSentinel

interface EmptySentinel

object p80 {
    @JvmField val a = r95.EMPTY
}

object ComposerCompanion {
    @JvmField val EMPTY: EmptyValue = r95.EMPTY
}

object ComposerConstants {
    @JvmField val EMPTY: EmptyMarker = r95.EMPTY
}

object ComposerDefaults {
    @JvmField val EMPTY: GroupSentinel = r95.EMPTY
}

object RememberSupport {
    @JvmField val EMPTY: EmptySentinel = r95.EMPTY
}
