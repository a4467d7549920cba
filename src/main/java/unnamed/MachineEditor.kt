/*
 * Keeps the state for dragging between anchors: current and settled values, a target that prefers
 * the value being dragged to, a float offset, the last velocity and the anchor set. anchoredDrag
 * jumps straight to a value that is not an anchor key if confirmChange accepts it. Otherwise it
 * sets dragTarget, runs the block under DragMutex and clears dragTarget afterwards.
 * newOffsetForDelta keeps a moved offset inside the range of anchor positions, and requireOffset
 * refuses the NaN offset. A second constructor takes every state from the caller and also stores a
 * file, an archive, a session and a play, which isReady checks.
 */
package unnamed

import de.cydanor.app.data.Play
import kotlinx.coroutines.CoroutineScope

import java.io.File

class MachineEditor {
    var confirmChange: Any?
    var source: Any? = null
    var destination: Any? = null
    var owner: Any? = null
    var item: Any? = null
    val mutex: Any
    val currentValue: WritableState<Any?>
    val settledValue: WritableState<Any?>
    val targetValue: ReadableState<*>
    val offset: WritableState<*>
    val lastVelocity: WritableState<*>
    val dragTarget: WritableState<Any?>
    val anchorsState: WritableState<Any?>
    val dragScope: Any

    /**
     * Starts with empty anchors, a NaN offset and no drag target, so targetValue equals
     * initialValue until a drag begins.
     */
    constructor(initialValue: AnchorValue, confirmValueChange: (Any?) -> Boolean) {
        confirmChange = { _: Any? -> true }
        mutex = DragMutex()
        currentValue = mutableStateOf<Any?>(initialValue)
        settledValue = mutableStateOf<Any?>(initialValue)
        // While dragTarget is non-null, targetValue reports it, and otherwise it reports
        // currentValue.
        targetValue = derivedStateOf { dragTarget.value ?: currentValue.value }
        offset = FloatStateHolder(Float.NaN)
        IntRecord(0)
        SnapshotRecord(currentSnapshot().snapshotId())
        lastVelocity = FloatStateHolder(0f)
        dragTarget = mutableStateOf<Any?>(null)
        anchorsState = mutableStateOf<Any?>(DragAnchors(emptyList(), FloatArray(0)))
        dragScope = AnchoredDragScope(this)
        confirmChange = confirmValueChange
    }

    /**
     * Other members cast what is passed here: mutex to DragMutex, offset to FloatStateHolder and
     * confirmChange to a function, so other types raise ClassCastException when those members run.
     */
    constructor(
        scope: CoroutineScope,
        file: File,
        archive: File,
        session: SessionViewModel,
        play: Play,
        mutex: WritableState<Any?>,
        currentValue: WritableState<Any?>,
        settledValue: WritableState<Any?>,
        dragTarget: WritableState<Any?>,
        anchorsState: WritableState<Any?>,
        targetValue: WritableState<Any?>,
        offset: WritableState<Any?>,
        lastVelocity: WritableState<Any?>,
        dragScope: WritableState<Any?>,
    ) {
        this.confirmChange = scope
        this.source = file
        this.destination = archive
        this.owner = session
        this.item = play
        this.mutex = mutex
        this.currentValue = currentValue
        this.settledValue = settledValue
        this.dragTarget = dragTarget
        this.anchorsState = anchorsState
        this.targetValue = targetValue
        this.offset = offset
        this.lastVelocity = lastVelocity
        this.dragScope = dragScope
    }

    suspend fun anchoredDrag(
        targetValue: Any?,
        priority: DragPriority,
        block: suspend (DragAnchors, Any?) -> Unit,
    ) {
        // A value that is not an anchor key never takes the mutex and never touches dragTarget.
        if (anchors().keys.indexOf(targetValue) == -1) {
            @Suppress("UNCHECKED_CAST")
            if ((confirmChange as (Any?) -> Boolean)(targetValue)) {
                settledValue.value = targetValue
                currentValue.value = targetValue
            }
            return
        }
        // The finally block clears dragTarget even if the block throws or the mutation is
        // cancelled, so targetValue falls back to currentValue.
        try {
            (mutex as DragMutex).mutate(priority) {
                dragTarget.value = targetValue
                block(anchors(), targetValue)
            }
        } finally {
            dragTarget.value = null
        }
    }

    fun anchors(): DragAnchors {
        return anchorsState.value as DragAnchors
    }

    /**
     * Only the second constructor sets these four fields, so the first constructor leaves this
     * false.
     */
    fun isReady(): Boolean {
        return source != null && destination != null && owner != null && item != null
    }

    fun newOffsetForDelta(delta: Float): Float {
        val offset = this.offset as FloatStateHolder
        // A NaN offset counts as 0: with delta 30 and anchor positions [0, 100], the result is 30.
        // An offset of 90 with delta 30 gives 120, which is clamped to 100.
        val newOffset = (if (offset.floatValue.isNaN()) 0f else offset.floatValue) + delta
        val minPositions = anchors().positions
        var minPosition = Float.NaN
        if (minPositions.isNotEmpty()) {
            minPosition = minPositions[0]
            // With a single anchor the range 1..0 is empty and that anchor's position is both
            // bounds.
            for (index in 1..minPositions.lastIndex) {
                minPosition = Math.min(minPosition, minPositions[index])
            }
        }
        val maxPositions = anchors().positions
        var maxPosition = Float.NaN
        if (maxPositions.isNotEmpty()) {
            maxPosition = maxPositions[0]
            for (index in 1..maxPositions.lastIndex) {
                maxPosition = Math.max(maxPosition, maxPositions[index])
            }
        }
        return newOffset.coerceIn(minPosition, maxPosition)
    }

    fun requireOffset(): Float {
        val offset = this.offset as FloatStateHolder
        // NaN is the value the first constructor stores, so this fails until an offset has been
        // written.
        if (offset.floatValue.isNaN()) {
            throwIllegalState("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
        }
        return offset.floatValue
    }
}
