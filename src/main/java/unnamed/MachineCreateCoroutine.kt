/*
 * Two suspend extensions on SessionViewModel send machine data through the repository and then
 * reload state. createMachine posts a new machine to the selected group and reloads that group,
 * while enqueueMachine stores a reading locally for the current session, runs the caller's
 * callback, shows a pending notice and refreshes the session.
 */
package unnamed

import de.cydanor.app.data.OcrProfile
import kotlinx.coroutines.flow.update

suspend fun SessionViewModel.createMachine(
    name: String, manufacturer: String, edition: String, year: String, ocrProfile: String
) {
    // requireNotNull throws IllegalArgumentException when no group detail is loaded, so no request
    // is sent.
    val groupId = requireNotNull(uiState.value.groupDetail).group.id
    // A year that is not an integer, such as "19x9" or "", is sent as null.
    repository.command(
        "POST",
        "groups/$groupId/machines",
        repository.net.json(
            "name" to name,
            "manufacturer" to manufacturer,
            "edition" to edition,
            "year" to year.toIntOrNull(),
            "ocr_profile" to OcrProfile(ocrProfile),
        ),
    )
    selectGroup(groupId, false)
}

suspend fun SessionViewModel.enqueueMachine(
    playId: Long, value: String, capturedAt: String, photoPath: String?, source: String, action: () -> Unit
) {
    // If no session snapshot is loaded, this throws before anything is enqueued.
    val snapshot = requireNotNull(uiState.value.snapshot)
    val session = snapshot.session
    repository.enqueue(session.id, playId, value, capturedAt, photoPath, source)
    action()
    // The notice is set only after the enqueue and the callback return without throwing.
    mutableUiState.update { it.copy(message = "Lokal gesichert. Serverbestätigung steht noch aus.") }
    refreshSession()
}
