/*
 * Helpers that invoke a suspending block, one also returning its result.
 */
package unnamed

internal suspend fun runBlock(
  block: suspend () -> Unit
) {
  block()
}

internal suspend fun runBlockForResult(
  block: suspend () -> Any?
): Any? = block()
