package unnamed

import java.util.AbstractList
import java.util.Objects
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Creates a future bound to this job and registers a completion handler on the job.
 * A failure while registering the handler fails the future instead.
 */
fun j60.toFlow(tag: String): oq {
    // Until the handler is registered, a holds the class; the tag replaces it only after
    // registration succeeds.
    val callback = lq()
    callback.c = qk2()
    val flow = oq(callback)
    callback.b = flow
    callback.a = ed0::class.java
    try {
        d0(i(callback, this, 12))
        callback.a = tag
    } catch (e: Exception) {
        val resultFlow = flow
        // A registration failure is delivered through the returned future, not thrown to the
        // caller.
        resultFlow.b(e)
    }
    return flow
}

/**
 * Runs the block bound to this job with a timeout.
 * Returns whether it finished before the timeout ran out.
 */
suspend fun oh0.awaitResult(timeoutMs: Long): Boolean =
    withTimeoutOrNull(timeoutMs, v2(this, null, 5)) != null

/**
 * Registers a completion handler on this job that is bound to [other].
 */
fun oh0.collectOn(other: j60) {
    (this as dg1).d0(i(this, other, 11))
}

/**
 * Joins the elements of this list, one per line. Null elements are rejected.
 */
fun AbstractList<*>.joinToString(): String = java.lang.StringBuilder().also { out ->
    this.forEachIndexed { index, s ->
        val item = Objects.requireNonNull(s)
        // A newline goes only between items, never after the last one; an empty list yields an
        // empty string.
        if(index>0) out.appendLine().append(item) else out.append(item)
    }
}.toString()
