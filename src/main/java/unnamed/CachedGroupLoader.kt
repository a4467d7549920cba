/*
 * Restores the session screen from cached JSON, then refreshes it from the network. load replaces
 * the update watcher, fills groups, the stored group's detail and the stored session's snapshot
 * from the cache, then asks the view model to reload groups, reselect the group and reload the
 * session. A failed refresh keeps the cached state.
 */
package unnamed

import de.cydanor.app.data.ApiProblem
import de.cydanor.app.data.GroupDetail
import de.cydanor.app.data.Snapshot
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CachedGroupLoader(private val vm: SessionViewModel) {
    private val repository = vm.repository
    private val preferences = vm.preferences
    private val uiState = vm.mutableUiState
    private val uiStateView = vm.uiState

    suspend fun CoroutineScope.load() {
        // Cancelling first leaves one watcher running; the new one lives in the receiver scope,
        // and load does not wait for it.
        vm.pendingJob?.cancel()
        vm.pendingJob = launch { vm.watchUpdates() }

        repository.cached("groups")?.let { uiState.update { state -> state.copy(groups = vm.parseGroups(it.json)) } }
        // The id is stored per owner. The default 0 means none is stored, so only positive ids are
        // looked up.
        val activeGroupId = preferences.getLong("group-${repository.owner()}", 0L)
        if (activeGroupId > 0) repository.cached("groups/$activeGroupId")?.let { entry ->
            uiState.update { state ->
                state.copy(groupDetail = repository.net.gson.fromJson(entry.json, GroupDetail::class.java))
            }
        }
        val activeSessionId = preferences.getLong("session-${repository.owner()}", 0L)
        vm.activeSessionId = activeSessionId
        if (activeSessionId > 0) repository.cached("sessions/$activeSessionId")?.let { entry ->
            uiState.update { state ->
                state.copy(
                    snapshot = repository.net.gson.fromJson(entry.json, Snapshot::class.java),
                    syncedAt = entry.updatedAt,
                )
            }
        }
        try {
            vm.loadGroups()
            // The group is reselected only if the fresh list still contains it.
            if (activeGroupId > 0 && uiStateView.state.value.groups.orEmpty().any { it.id == activeGroupId })
                vm.selectGroup(activeGroupId, false)
            if (activeSessionId > 0 && uiStateView.state.value.detail?.sessions.orEmpty().any { it.id == activeSessionId })
                vm.loadSession(activeSessionId)
        } catch (error: CancellationException) {
            // Rethrown so that a cancellation is not reported as a connection problem;
            // repository.schedule is then skipped.
            throw error
        } catch (error: Exception) {
            // Keep the cached state. A 401 sets stale, and it stays set until the user signs in again.
            uiState.update {
                it.copy(
                    loading = false,
                    message = "Letzter gespeicherter Stand. Verbindung pr\u00fcfen.",
                    syncBlocked = it.syncBlocked || (error as? ApiProblem)?.status == 401,
                )
            }
        }
        // Runs after a successful refresh and after a handled failure.
        repository.schedule()
    }
}
