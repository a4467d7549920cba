package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class PollLoop(host: PollHost, name: String) : AutoCloseable {
    val scope = ScopeUtils.scopeOf(host.provider.context + ExceptionHandlerAdapter(host.sink))
    /**
     * Copy-on-write lets waiters be added and removed while other threads iterate the list.
     */
    val waiters = CopyOnWriteArrayList<Waiter>()

    init {
        scope.launch { runPoll(host, name, this@PollLoop) }
    }

    suspend fun awaitOrTimeout(timeoutMillis: Long): Boolean {
        val waiter = Waiter()
        waiters.add(waiter)
        // withTimeoutOrNull gives null on timeout, so this is true only when the waiter was
        // signaled in time. The waiter leaves the list also when the caller is cancelled.
        try {
            return withTimeoutOrNull(timeoutMillis) { waiter.await() } != null
        } finally {
            waiters.remove(waiter)
        }
    }

    override fun close() {
        ScopeUtils.cancel(scope, null)
    }
}
