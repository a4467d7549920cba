package unnamed

import de.cydanor.app.data.Repository

suspend fun SessionViewModel.deleteAccount(password: String) {
    val repo: Repository = repository
    // Deleting the account is refused while scores are still unsent.
    if (repo.dao.pending(repo.owner()).isNotEmpty()) {
        error("Offene Übertragungen zuerst klären.")
    }
    // The server call comes first; if it throws, the local logout, job cancellation and state
    // reset are all skipped.
    repo.command(
        method = "DELETE",
        path = "me",
        body = repo.net.json("password" to password),
    )

    repo.logout()
    pendingJob?.cancel()
    groupJob?.cancel()
    activeSessionId = 0L

    // Clear the state of the UI; the release found at start isn't account data.
    mutableUiState.value = TransferState(release = uiState.value.release)
}

/** Signs out on this device; Repository.logout refuses while scores are still unsent. */
suspend fun SessionViewModel.logout() {
    repository.logout()
    pendingJob?.cancel()
    groupJob?.cancel()
    activeSessionId = 0L
    mutableUiState.value = TransferState(release = uiState.value.release)
}
