package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollDispatcher {

    internal var preScrollNode: NestedScrollModifierNode? = null
    internal var postScrollNode: NestedScrollModifierNode? = null

    internal var coroutineScope: CoroutineScope? = null
    /**
     * Reads coroutineScope on every call, so a scope assigned after construction is still picked
     * up unless this provider is replaced.
     */
    internal var scopeProvider: () -> CoroutineScope? = { coroutineScope }

    /**
     * Dispatches the post fling event to the parent of the pre-scroll node if it has one,
     * otherwise to the post-scroll node.
     */
    suspend fun postFling(consumed: Velocity, available: Velocity): Velocity {
        val preConnection = preScrollNode?.findNearestParent()
        return if (preConnection == null) {
            // Falls back to zero velocity when no node answers.
            Velocity(postScrollNode?.onPostFling(consumed, available)?.value ?: 0L)
        } else {
            Velocity(preScrollNode?.findNearestParent()?.onPostFling(consumed, available)?.value ?: 0L)
        }
    }

    /**
     * Dispatches the pre fling event to the parent of the pre-scroll node, or returns zero if there is none.
     */
    suspend fun preFling(available: Velocity): Velocity {
        return Velocity(preScrollNode?.findNearestParent()?.onPreFling(available)?.value ?: 0L)
    }

    /**
     * Throws IllegalStateException when the provider yields null, so a returned value is never
     * null in practice.
     */
    fun requireCoroutineScope(): CoroutineScope? {
        return scopeProvider()
            ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }
}
