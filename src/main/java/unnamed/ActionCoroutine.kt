/*
 * Runs one of two suspending jobs, chosen by caseId, with owner and argument cast to the types
 * that case needs; a pair of the wrong types fails with a ClassCastException. Each case sets
 * started to true just before its main suspending step. The cases do these jobs: discard a
 * pending score (3) and load older sessions into UI state (4). (The library jobs R8 merged into
 * this class are left out; the real libraries do them.)
 */
package unnamed

import de.cydanor.app.data.Evening
import de.cydanor.app.data.PendingScore
import java.util.ArrayList
import java.util.HashSet
import kotlin.coroutines.Continuation

class ActionCoroutine(
    val caseId: Byte,
    var owner: Any?,
    val argument: Any?,
) : suspend () -> Unit {
    /** The screens' form: MultiActionTask discards a pending score with caseId 3. */
    constructor(owner: Any?, argument: Any?, completion: Continuation<*>?, caseId: Byte) : this(caseId, owner, argument)

    override suspend fun invoke() {
        run()
    }

    /**
     * Set to true by every case and never reset here, so it stays true once any case has reached
     * its suspending step.
     */
    var started: Boolean = false

    /**
     * Any caseId other than 3 goes to case 4.
     */
    suspend fun run(): Any? {
        return when (caseId.toInt()) {
            3 -> runCase3(owner as SessionViewModel, argument as PendingScore)
            else -> runCase4(argument as SessionViewModel)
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
            (viewModel.uiState.state.value as UiState).detail
        // Without a detail, the failure is reported and no request is made.
        requireNotNull(detail)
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
            )
        val sessions =
            viewModel.repository.net.gson.fromJson(
                body.get("sessions"),
                Array<Evening>::class.java
            )
        val page =
            sessions.toList()
        val state =
            viewModel.mutableUiState
        // Compare-and-set loop: replace fails if the state changed after it was read, and the
        // merge is rebuilt from the new value.
        while (true) {
            val value = state.value
            val current =
                value as UiState
            // Merges with the sessions of current.detail, so a change made during the request
            // stays; a page for a group that is no longer shown is dropped.
            val shown =
                current.detail?.takeIf { it.group.id == detail.group.id } ?: return
            val merged =
                shown.sessions + page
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
            if (state.compareAndSet(
                    value,
                    current.copy(
                        groupDetail = shown.copy(sessions = destination),
                        error = if (page.isEmpty()) "Keine älteren Spielabende." else null
                    )
                )
            ) break
        }
    }
}
