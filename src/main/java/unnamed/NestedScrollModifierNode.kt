/*
 * Chains this node's scroll connection with the nearest ancestor node of the same class.
 * Pre-scroll and pre-fling ask the parent first and give the connection what remains. Post-scroll
 * and post-fling go to the connection first and pass the leftover to the parent. Attach and detach
 * keep the dispatcher pointing at this node and its coroutine scope, and detach records the
 * ancestor so a later post-fling can still reach it.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.node.visitAncestors
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class NestedScrollModifierNode(
    connection:NestedScrollConnection,
    dispatcher:NestedScrollDispatcher?):Modifier.Node(),TraversableNode,NestedScrollConnection {
    var connection = connection
    var dispatcher = dispatcher ?: NestedScrollDispatcher()
    // Last parent found on detach; used for post-fling while detached
    var parentNode:NestedScrollModifierNode? = null
    override val traverseKey:Any = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"
    override fun onAttach() {
        dispatcher.apply {
            nestedScrollNode = this@NestedScrollModifierNode
            lastKnownParentNode = null
        }
        parentNode = null
        dispatcher.apply {
            calculateNestedScrollScope = { this@NestedScrollModifierNode.nestedCoroutineScope }
            scope = this@NestedScrollModifierNode.coroutineScope
        }
    }
    override fun onDetach() {
        var parent:NestedScrollModifierNode? = null
        // The lambda returns false, so traversal stops at the first ancestor with the same
        // traverse key, which is the nearest one.
        traverseAncestors {
            parent = it
            false
        }
        parentNode = parent
        dispatcher.apply {
            lastKnownParentNode = parent
            // Dispatcher state is cleared only while it still points at this node, so a dispatcher
            // already attached to another node is left alone.
            if (nestedScrollNode === this@NestedScrollModifierNode) {
                nestedScrollNode = null
                scope = null
                calculateNestedScrollScope = { null }
            }
        }
    }
    /**
     * The parent consumes first and the connection sees only the remainder; for example, if the
     * parent takes (0,5) of (0,20), the connection gets (0,15), and the result is the sum of both.
     */
    override fun onPreScroll(available:Offset,source:NestedScrollSource) = (findNearestParent()?.onPreScroll(available,source)?:Offset.Zero).let { it+connection.onPreScroll(available-it,source) }
    override fun onPostScroll(consumed:Offset,available:Offset,source:NestedScrollSource): Offset {
        val providerScale = connection.onPostScroll(consumed,available,source)
        return providerScale+(findNearestParent()?.onPostScroll(consumed+providerScale,available-providerScale,source)?:Offset.Zero)
    }

    override suspend fun onPreFling(available:Velocity): Velocity {
        val value = findNearestParent()?.onPreFling(available)?:Velocity.Zero
        return connection.onPreFling(available-value)+value
    }
    override suspend fun onPostFling(consumed:Velocity,available:Velocity): Velocity {
        val value = connection.onPostFling(consumed,available)
        // findNearestParent returns null once detached, so the ancestor recorded in onDetach is
        // used instead.
        val parent = if (isAttached) findNearestParent() else parentNode
        return value+(parent?.onPostFling(consumed+value,available-value)?:Velocity.Zero)
    }
    val nestedCoroutineScope: CoroutineScope?
        get() {
            // A parent's scope wins only while it is active; otherwise the dispatcher's scope is
            // used, and if neither exists an error is thrown.
            val scope = findNearestParent()?.nestedCoroutineScope
            if (scope!=null&&scope.isActive) {
                return scope
            }
            dispatcher.scope?.let {
                return it
            }
            return error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        }
    fun findNearestParent(): NestedScrollModifierNode? {
        if (!isAttached) return null
        visitAncestors(Nodes.Traversable) {
            // Both the key and the exact class must match, so subclasses are skipped.
            if (traverseKey==it.traverseKey&&it.javaClass==NestedScrollModifierNode::class.java) return it as NestedScrollModifierNode
        }
        return null
    }
}
