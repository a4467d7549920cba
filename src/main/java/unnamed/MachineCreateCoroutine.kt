package unnamed

import de.cydanor.app.data.OcrProfile
import kotlinx.coroutines.flow.update

suspend fun SessionViewModel.createMachine(
    name: String, manufacturer: String, edition: String, year: String, ocrProfile: String
) {
    // Throws IllegalArgumentException when no group detail is loaded.
    val groupId = requireNotNull(uiStateView.value.groupDetail).group.id
    // A year that is not a whole number is sent as null; the OCR profile starts with default
    // values.
    repository.command(
        "POST",
        "groups/$groupId/machines",
        repository.net.json(
            "name" to name,
            "manufacturer" to manufacturer,
            "edition" to edition,
            "year" to year.toIntOrNull(),
            "ocr_profile" to OcrProfile(ocrProfile, 0f, 0f, 0f, 0f, 30, null),
        ),
    )
    selectGroup(groupId, false)
}

suspend fun SessionViewModel.enqueueMachine(
    machineId: Long, name: String, manufacturer: String, edition: String, year: String, action: MultiActionTask
) {
    val snapshot = requireNotNull(uiStateView.value.snapshot)
    val session = snapshot.session
    repository.enqueue(session.id, machineId, name, manufacturer, edition, year)
    action.execute()
    // This message is shown after the local enqueue, before the server has confirmed it.
    uiState.update { it.copy(message = "Lokal gesichert. Serverbestätigung steht noch aus.") }
    refreshSession()
}
