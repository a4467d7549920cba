/*
 * Runs as a suspend body that collects source.flow() with an Action built from target and the
 * variant, and returns Unit once collection ends.
 */
package unnamed

class SuspendRunner(
    @JvmField val source: Source,
    @JvmField val target: Target,
    completion: ContinuationHandle?,
    @JvmField val variant: Byte
) : SuspendBody(2, completion), TwoArgFunction {

    @JvmField
    var started: Boolean = false

    /**
     * Every non-zero variant produces a copy with variant 1, as it does for the Action below.
     */
    override fun create(value: Any?, completion: ContinuationHandle?): ContinuationHandle {
        return when (variant) {
            0.toByte() -> SuspendRunner(source, target, completion, 0)
            else -> SuspendRunner(source, target, completion, 1)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as TaskScope, completion as ContinuationHandle) as SuspendRunner)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (started) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val flow = source.flow()
            val action = when (variant) {
                0.toByte() -> Action(target, 0)
                else -> Action(target, 1)
            }
            // Set before collect so that, if collection suspends, the resumption only rethrows a
            // failure and returns Unit instead of collecting again.
            started = true
            if (flow.collect(action, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
