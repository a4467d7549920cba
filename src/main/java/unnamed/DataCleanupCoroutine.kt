/*
 * Deletes a group or a score photo through the repository and reloads the affected state, or opens
 * a session by showing its cached snapshot before a fresh load; the class picks one of these jobs
 * by its kind byte.
 */
package unnamed

import de.cydanor.app.data.Snapshot
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

suspend fun SessionViewModel.deleteGroupAndClean() {
    val repo = repository
    // Throws when no group detail is open, before any delete is sent.
    val groupDetails = requireNotNull(uiState.value.groupDetail)
    val groupId = groupDetails.group.id
    
    repository.command("DELETE", "groups/$groupId")
    repo.dao.clearCache(repo.owner())
    loadGroups()
    mutableUiState.update { it.copy(groupDetail = null, snapshot = null) }
}
suspend fun SessionViewModel.deleteScorePhoto(scoreId: Long) {
    repository.command("DELETE", "scores/$scoreId/photo")
    // Without a shown snapshot the photo is still deleted, but nothing reloads.
    val session = uiState.value.snapshot?.session ?: return
    loadSession(session.id)
}
suspend fun SessionViewModel.refreshCachedSession(sessionId: Long) {
    activeSessionId = sessionId
    // Show cached DTO immediately if available
    repository.cached("sessions/$sessionId")?.let { cached ->
        mutableUiState.update {
            it.copy(
                snapshot = repository.net.gson.fromJson(cached.json, Snapshot::class.java),
                screen = "Aktives Spiel",
                syncedAt = cached.updatedAt
            )
        }
    }
    // Loads whether or not a cached entry existed.
    loadSession(sessionId)
}

/**
 * The screens' form of the jobs above: kind 0 deletes the open group, 1 the photo of score [id],
 * 2 opens evening [id], from its cache first.
 */
class DataCleanupCoroutine(
    private val viewModel: SessionViewModel,
    private val id: Long,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend () -> Unit {
    /**
     * Any kind besides 0 and 1, such as 2 or 5, refreshes session id.
     */
    override suspend fun invoke() = when (kind.toInt()) {
        0 -> viewModel.deleteGroupAndClean()
        1 -> viewModel.deleteScorePhoto(id)
        else -> viewModel.refreshCachedSession(id)
    }
}
