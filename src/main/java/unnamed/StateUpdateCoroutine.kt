/*
 * run passes 1.0f when enabled and 0.0f otherwise, with target, to holder.a, then calls callback.a
 * once that suspend call returns; updateState wraps the stored value in nd2 or ld2.
 */
package unnamed

class StateUpdateCoroutine(
    private val holder: yc,
    private val enabled: Boolean,
    private val target: y13,
    private val callback: b11
) {
    suspend fun run() {
        holder.a(
            if (enabled) 1.0f else 0.0f,
            target
        )
        callback.a()
    }

    // Emits the follow-up event for the stored interaction, then clears it.
    suspend fun updateState(state: rw1<md2?>, confirmed: Boolean, source: tv1?) {
        // If no value is stored, the method returns early, so nothing is emitted and nothing is
        // cleared.
        val value = state.value ?: return
        val event: ae1 = if (confirmed) {
            nd2(value)
        } else {
            ld2(value)
        }
        source?.b(event)
        state.value = null
    }
}
