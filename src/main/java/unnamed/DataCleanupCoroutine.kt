package unnamed

import de.cydanor.app.data.Snapshot
import kotlinx.coroutines.flow.update

suspend fun SessionViewModel.deleteGroupAndClean() {
    val repo = repository
    // Throws IllegalArgumentException when no group is open.
    val groupDetails = requireNotNull(uiState.value.groupDetail)
    val groupId = groupDetails.group.id
    
    repository.command("DELETE", "groups/$groupId")
    // The cache is cleared only after the delete request returns; if it throws, cache and state
    // stay unchanged.
    repo.dao.clearCache(repo.owner())
    loadGroups()
    mutableUiState.update { it.copy(groupDetail = null, snapshot = null) }
}
suspend fun SessionViewModel.deleteScorePhoto(scoreId: Long) {
    repository.command("DELETE", "scores/$scoreId/photo")
    // With no loaded snapshot, nothing is reloaded after deleting the photo.
    val session = uiState.value.snapshot?.session ?: return
    selectSession(session.id)
}
suspend fun SessionViewModel.refreshCachedSession(sessionId: Long) {
    activeSessionId = sessionId
    // Show cached DTO immediately if available
    repository.cached("sessions/$sessionId")?.let { cached ->
        mutableUiState.update {
            it.copy(
                snapshot = repository.net.gson.d(Snapshot::class.java, cached.json),
                title = "Aktives Spiel",
                cachedAt = cached.updatedAt
            )
        }
    }
    // Runs whether or not a cached entry was shown.
    refreshSession(sessionId)
}
