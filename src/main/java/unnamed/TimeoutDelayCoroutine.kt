/*
 * Reads the delay from timing, wraps it in a DelayRequest, sets started, and hands the request and
 * delay to target.invokeWith; caseId is never read.
 */
package unnamed

class TimeoutDelayCoroutine(
    val caseId: Byte,
    val target: ValueSelector,
    val request: MutableStateHolder,
    val timing: DensityGate,
) {
    var started: Boolean = false

    suspend fun run() {
        val delay =
            timing.delayMs
        val delayRequest =
            DelayRequest(delay)
        started = true
        target.invokeWith(
            request,
            delayRequest
        )
    }
}
