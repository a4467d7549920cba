/*
 * Delegates Density and adds a gate: markFinished or markClosed set their flag and release the
 * signal if held, and resetAndWait acquires the signal before clearing both flags.
 */
package unnamed

class DensityGate(
  private val delegate: Density
) : Density by delegate {

  private val signal = SignalQueue()
  private var closed = false
  private var finished = false

  fun markFinished() {
    finished = true
    if (signal.isHeld()) signal.release(null)
  }

  fun markClosed() {
    closed = true
    if (signal.isHeld()) signal.release(null)
  }

  suspend fun resetAndWait() {
    signal.acquire()
    closed = false
    finished = false
  }

  suspend fun waitUntilDone(): Boolean {
    // A flag already set returns at once; the result is true only when closed.
    if (closed || finished) return closed

    signal.acquire()
    signal.release(null)

    return closed
  }
}
