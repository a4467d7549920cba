package unnamed

import de.cydanor.app.data.Evening
import de.cydanor.app.data.Group
import de.cydanor.app.data.GroupDetail
import de.cydanor.app.data.Snapshot

/**
 * Kind 0 loads groups, selects the first group and then loads its session. Kind 1 prepares the
 * owner, hands the current selection to its sink and marks the owner completed.
 */
class GroupSessionLoader(
    @JvmField val input: Any?,
    completion: ContinuationHandle?,
    @JvmField val kind: Byte
) : SuspendBody(1, completion), OneArgFunction {

    @JvmField
    var state: Byte = 0

    override fun create(completion: ContinuationHandle?): ContinuationHandle {
        return when (kind) {
            0.toByte() -> GroupSessionLoader(input as SessionViewModel, completion, 0)
            else -> GroupSessionLoader(input as SelectionOwner, completion, 1)
        }
    }

    override fun invoke(completion: Any?): Any? {
        return (create(completion as ContinuationHandle) as GroupSessionLoader).invokeSuspend(UnitResult.value)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0.toByte() -> load(result)
            else -> finishSelection(result)
        }
    }

    private fun load(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val sessionViewModel = input as SessionViewModel
        val uiState = sessionViewModel.uiStateView
        // Resuming after the group selection skips straight to the session
        var selectGroup = true
        when (state.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // The state is set before each suspending call, so a resume continues after that
                // call.
                state = 1
                if (sessionViewModel.loadGroups(this) == suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            2 -> {
                ResultChecks.throwOnFailure(result)
                selectGroup = false
            }
            3 -> {
                ResultChecks.throwOnFailure(result)
                return UnitResult.value
            }
            else -> {
                // Any other state means the body was resumed without being invoked first.
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (selectGroup) {
            // This is read after loadGroups has finished. With no group detail or no group,
            // selection is skipped and the session step still runs.
            val groups: GroupDetail? = (uiState.current.value as UiState).groupDetail
            if (groups != null) {
                val firstGroup: Group? = groups.group
                if (firstGroup != null) {
                    val id = firstGroup.id
                    state = 2
                    if (sessionViewModel.selectGroup(id, false, this) == suspended) {
                        return suspended
                    }
                }
            }
        }

        // This is read after any group selection, so the session comes from the snapshot left by
        // that selection.
        val currentSnapshot: Snapshot? = (uiState.current.value as UiState).snapshot
        if (currentSnapshot != null) {
            val session: Evening? = currentSnapshot.session
            if (session != null) {
                val id = session.id
                state = 3
                if (sessionViewModel.loadSession(id, this) == suspended) {
                    return suspended
                }
            }
        }
        return UnitResult.value
    }

    private fun finishSelection(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val unit = UnitResult.value
        val owner = input as SelectionOwner
        when (state.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                state = 1
                if (owner.prepare(this) == suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            2 -> {
                ResultChecks.throwOnFailure(result)
                owner.completed = true
                return unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        val selection = owner.currentSelection()
        if (selection != null) {
            val text = selection.first as String
            val range = (selection.second as PackedRange).packed
            val sink = owner.selectionSink
            if (sink != null) {
                state = 2
                val dispatchingSink = sink as DispatchingSelectionSink
                // Empty text or an empty range skips the dispatch. The outcome is then unit, and
                // the code falls through to mark the owner completed.
                val outcome: Any? = if (text.length == 0 || PackedRange.isEmpty(range)) {
                    unit
                } else {
                    val task = SelectionTask(range, null, dispatchingSink, text)
                    CoroutineBuilders.withContext(
                        dispatchingSink.dispatcher,
                        SinkBlock(dispatchingSink, task, null, 5),
                        this
                    )
                }
                if (outcome == suspended) {
                    return suspended
                }
            }
        }
        // This is reached when there is no selection, no sink, or the dispatch finished without
        // suspending. Every finishing path sets completed.
        owner.completed = true
        return unit
    }
}
