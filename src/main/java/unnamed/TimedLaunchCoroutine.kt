/*
 * Builds two pointer-input handlers as suspend lambdas. downGesture waits for the first down in
 * the Initial pass, including already consumed ones, and passes it to trackGesture.
 * tapAndPressGesture launches the press scope reset without dispatch, then consumes the down and
 * the up. It hands onPress, cancel and release to launchAfterReset together with the reset job,
 * and calls onTap directly.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

fun downGesture(
    state: GestureState,
    options: GestureOptions,
    onStart: GestureStartCallback,
    onDrag: GestureDragCallback,
    handler: GestureHandler,
): suspend PointerAwaitScope.() -> Unit = {
    val down = awaitFirstDown(false, PointerPass.Initial)
    trackGesture(down, state, options, onStart, onDrag, handler)
}

fun tapAndPressGesture(
    scope: CoroutineScope,
    onPress: suspend PressGestureScope.(Offset) -> Unit,
    onTap: (Offset) -> Unit,
    pressScope: PressGestureScope,
): suspend PointerAwaitScope.() -> Unit = {
    // the press scope is reset before the first down event is awaited
    val resetJob = scope.launch(start = CoroutineStart.UNDISPATCHED) { pressScope.reset() }
    val down = awaitFirstDown()
    down.consume()
    if (onPress !== NoPressGesture) {
        // onPress is skipped when it is the NoPressGesture instance itself, which is checked by
        // identity.
        scope.launchAfterReset(resetJob) { pressScope.onPress(down.position) }
    }
    val up = waitForUpOrCancellation(PointerPass.Main)
    if (up == null) {
        // A null result means the gesture was cancelled, so cancel runs instead of release and
        // onTap.
        scope.launchAfterReset(resetJob) { pressScope.cancel() }
    } else {
        up.consume()
        scope.launchAfterReset(resetJob) { pressScope.release() }
        // onTap runs at once on this coroutine, not through launchAfterReset.
        onTap(up.position)
    }
}
