/*
 * Picks post-capture when callbackId is zero and pre-capture otherwise, has the processor create
 * tasks for that phase over the offsets, awaits them all, then completes the callback with null.
 */
package unnamed

class CaptureRunner(
    private val callback: ResultCallback,
    private val processor: ImageProcessor,
    private val startOffset: Int,
    private val endOffset: Int,
    private val callbackId: Byte
) {

    suspend fun run() {
        val phase = if (callbackId.toInt() == 0) {
            CapturePhase.POST_CAPTURE
        } else {
            CapturePhase.PRE_CAPTURE
        }

        val tasks = processor.createTasks(listOf(phase), startOffset, endOffset, 1, null)
        TaskAwaiting.awaitAll(tasks)

        callback.complete(null)
    }
}
