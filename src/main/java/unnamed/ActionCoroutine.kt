/*
 * Runs one of six suspending jobs, chosen by caseId, with owner and argument cast to the types
 * that case needs; a pair of the wrong types fails with a ClassCastException. Each case sets
 * started to true just before its main suspending step. The cases do these jobs: snap an editor to
 * a value, show an action mode and wait for its result, publish a score update until it is done,
 * discard a pending score, load older sessions into UI state, and drop camera request keys before
 * resubmitting. Only case 5 returns a value; the other cases return Unit.
 */
package unnamed

import android.hardware.camera2.CaptureRequest
import android.os.Looper
import android.util.Log
import de.cydanor.app.data.Evening
import de.cydanor.app.data.PendingScore
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap

class ActionCoroutine(
    val caseId: Byte,
    var owner: Any?,
    val argument: Any?,
) {
    /**
     * Set to true by every case and never reset here, so it stays true once any case has reached
     * its suspending step.
     */
    var started: Boolean = false

    /**
     * Any caseId outside 0 to 4, including negative bytes, goes to case 5.
     */
    suspend fun run(): Any? {
        return when (caseId.toInt()) {
            0 -> runCase0(owner as MachineEditor, argument as ValueSelector)
            1 -> runCase1(owner as ViewActionHandler, argument as ActionResult)
            2 -> runCase2(owner as Binder, argument as ScoreUpdate)
            3 -> runCase3(owner as SessionViewModel, argument as PendingScore)
            4 -> runCase4(argument as SessionViewModel)
            else -> runCase5(owner as CameraHolder, argument as List<*>)
        }
    }

    private suspend fun runCase0(editor: MachineEditor, selector: ValueSelector) {
        val callback = EditorCallback(editor, 1)
        val task = SelectorTask(selector, editor, null, 3)
        started = true
        // The snap below runs only after TaskRunner.run returns.
        TaskRunner.run(callback, task)
        // Settle on the nearest value once the position is close enough to it.
        val layout =
            editor.getLayout()
        val position =
            editor.positionState
        val nearest =
            layout.nearestValue(
                position.floatValue()
            )
        // With no nearest value, the editor state is left as it is.
        if (nearest != null) {
            val target =
                editor.getLayout().positionOf(
                    nearest
                )
            // For example, position 10.3 and target 10.0 differ by 0.3, so process is called; at
            // 10.6 the difference is 0.6 and the short-circuit means process is never called.
            if (Math.abs(position.floatValue() - target) < 0.5f &&
                editor.process(
                    nearest
                )
            ) {
                editor.scaleState.setValue(nearest)
                editor.offsetState.setValue(nearest)
            }
        }
    }

    /**
     * Starts an action mode built from two items on the handler and waits until slot.done
     * completes. It then always releases the guard and finishes the mode, on the view's looper or
     * through a posted runnable.
     */
    private suspend fun runCase1(handler: ViewActionHandler, result: ActionResult) {
        val guard =
            handler.guard
        val view =
            handler.view
        val slot =
            ResultSlot()
        var callbacks =
            ActionModeCallbacks(
                slot,
                ActionModeItem(
                    handler,
                    result,
                    0
                ),
                ActionModeItem(
                    handler,
                    result,
                    1
                ),
                view
            )
        val transform =
            handler.callbacksTransform
        if (transform != null) {
            val transformed =
                transform.invoke(
                    callbacks
                )
            // A null result from the transform keeps the original callbacks.
            if (transformed != null) callbacks = transformed
        }
        // Off the view's looper the action mode is started and finished through posted runnables.
        if (Looper.myLooper() != view.handler?.looper) {
            var startRunnable =
                handler.startRunnable
            // The start runnable is made once and cached on the handler, so later runs post the
            // same object.
            if (startRunnable == null) {
                startRunnable = ScheduledRunnable(
                    handler,
                    callbacks,
                    slot,
                    1
                )
                handler.startRunnable = startRunnable
            }
            view.post(startRunnable)
        } else {
            // A null mode makes the method return before the try block, so started stays false.
            val mode = view.startActionMode(ActionModeWrapper(callbacks), 1) ?: return
            handler.actionMode = mode
        }
        // The finally block runs after normal completion and after cancellation of the await.
        try {
            started = true
            slot.done.await()
        } finally {
            guard.release()

            if (Looper.myLooper() != view.handler?.looper) {
                var finishRunnable =
                    handler.finishRunnable
                if (finishRunnable == null) {
                    finishRunnable = RemoveRunnable(handler, 3)
                    handler.finishRunnable = finishRunnable
                }
                view.post(finishRunnable)
            } else {
                handler.actionMode?.finish()
            }
            // Removes the start runnable if it is still queued, so it cannot start a mode after
            // this cleanup.
            handler.startRunnable?.let(view::removeCallbacks)
            handler.actionMode = null
        }
    }

    /**
     * activeUpdate holds the update only while its done signal is awaited, and it is cleared to
     * null even on cancellation.
     */
    private suspend fun runCase2(binder: Binder, update: ScoreUpdate) {
        val active =
            binder.activeUpdate
        try {
            active.value = update
            started = true
            update.done.await()
        } finally {
            active.value = null
        }
    }

    private suspend fun runCase3(viewModel: SessionViewModel, score: PendingScore) {
        val repository =
            viewModel.repository
        started = true
        repository.discard(
            score
        )
    }

    /**
     * Fetches sessions older than the oldest loaded one and merges them into the UI state, keeping
     * existing sessions first.
     */
    private suspend fun runCase4(viewModel: SessionViewModel) {
        val detail =
            (viewModel.stateSource.state.value as UiState).detail
        // Without a detail, the failure is reported and no request is made.
        if (detail == null) {
            ErrorReporter.fail("Required value was null.")
            return
        }
        // Finds the smallest session id; ids 7, 3 and 9 give 3, and an empty list gives
        // Long.MAX_VALUE.
        val oldestId =
            detail.sessions.iterator().let { iterator ->
                if (iterator.hasNext()) {
                    var minId = iterator.next().id
                    while (iterator.hasNext()) {
                        val id1 =
                            iterator.next().id
                        if (minId > id1) minId = id1
                    }
                    minId
                } else null
            } ?:
            Long.MAX_VALUE
        val repository =
            viewModel.repository
        // For example, group id 12 and oldest id 3 give "groups/12/sessions?before=3".
        val path = "groups/" + detail.group.id + "/sessions?before=" + oldestId
        started = true
        val body =
            repository.get(
                path
            ) as JsonBody
        val sessions =
            viewModel.repository.net.gson.fromJson(
                body.get("sessions"),
                Array<Evening>::class.java
            )
        val page =
            ArrayUtils.toList(sessions)
        val state =
            viewModel.uiState
        // Compare-and-set loop: replace fails if the state changed after it was read, and the
        // merge is rebuilt from the new value.
        while (true) {
            val value = state.value
            val current =
                value as UiState
            // Merges with the sessions captured before the request, not with current.detail.
            val merged =
                CollectionUtils.concat(
                    detail.sessions,
                    page
                )
            // Keeps the first session for every id.
            val seenIds =
                HashSet<Long>()
            val destination =
                ArrayList<Evening>()
            for (session in merged) {
                val id =
                    session.id
                if (seenIds.add(id)) destination.add(session)
            }
            if (state.replace(
                    value,
                    current.copy(
                        detail = detail.copy(sessions = destination),
                        error = if (page.isEmpty()) "Keine älteren Spielabende." else null
                    )
                )
            ) break
        }
    }

    /**
     * Removes the given capture request keys from the default tag's settings, then merges the
     * settings of all tags and returns the result of submitting them.
     */
    private suspend fun runCase5(holder: CameraHolder, keys: List<*>): Any? {
        val settingsByTag =
            holder.settingsByTag
        val loggable =
            LoggingUtils.isLoggable(
                3,
                "CXCP"
            )
        val tag =
            RequestTag.DEFAULT
        if (loggable) {
            Log.d(
                "CXCP",
                "UseCaseCameraRequestControlImpl#removeParametersAsync: [$tag] keys = $keys"
            )
        }
        // If the default tag has no entry yet, an empty settings object is stored first.
        val settings =
            settingsByTag.getOrPut(
                tag
            ) {
                CameraRequestSettings(
                    null,
                    null,
                    null,
                    15
                )
            } as CameraRequestSettings
        // The builder starts with a copy of the stored options, and the key's option is removed
        // from that copy for each key.
        val builder =
            CaptureRequestBuilder(
                0
            )
        builder.addOptions(
            settings.builder.options
        )
        for (key in keys as Iterable<CaptureRequest.Key<*>>) {
            val option =
                CaptureKeys.toOption(
                    key
                )
            builder.options.removeOption(option)
        }
        // Stores a new settings object with the parameters copied into a new LinkedHashMap and the
        // metadata carried over.
        settingsByTag[tag] =
            CameraRequestSettings(
                builder,
                LinkedHashMap(settings.parameters),
                CollectionUtils.toSet(settings.elements),
                settings.metadata
            )
        val merged =
            CameraHolder.merge(holder.settingsByTag)
        started = true
        return holder.submit(
            merged,
            null
        )
    }
}
