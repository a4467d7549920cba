/*
 * Patches one score with a value, a reason and the revision it was read at, then reloads the
 * session from the current transfer snapshot.
 */
package unnamed

import de.cydanor.app.data.Score

class ScorePatchJob(
    private val syncController: SessionViewModel,
    private val score: Score,
    private val value: String,
    private val reason: String,
) {
    suspend fun patchScore() {
        // The reload waits for this call to return, and is skipped when the snapshot or its
        // session is null.
        syncController.repository.command(
            method = "PATCH",
            path = "scores/${score.id}",
            body = syncController.repository.net.json(
                "value" to value,
                "reason" to reason,
                "expected_revision" to score.revision
            )
        )
        (syncController.uiState.state.value as TransferState).snapshot?.session?.let { syncController.loadSession(it.id) }
    }
}
