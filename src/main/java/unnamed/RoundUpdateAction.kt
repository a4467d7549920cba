/*
 * A suspending action bound to a SessionViewModel and an id. When invoked, it sends one repository
 * command chosen by kind and then reloads state through the controller. Each path reads the
 * current uiState and fails in checkNotNull when the needed snapshot or detail is absent. The
 * queue and round commands also pass the session version as expected_version.
 */
package unnamed

import de.cydanor.app.data.OcrProfile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

class RoundUpdateAction(
  private val controller: SessionViewModel,
  private val machineId: Long
) : suspend () -> Unit {
  private var argument: Any? = null
  private var kind: Byte = 0

  /**
   * The screens' form: kind 0 sets the queue of round [id] to the user ids in [argument], kind 1
   * adds a round on machine [id] with that queue, kind 2 saves the OcrProfile in [argument] as
   * machine [id]'s profile.
   */
  constructor(controller: SessionViewModel, id: Long, argument: Any?, completion: Continuation<*>?, kind: Byte) :
    this(controller, id) {
    this.argument = argument
    this.kind = kind
  }

  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke() = when (kind.toInt()) {
    0 -> updateQueue(argument as List<Long>)
    1 -> addRound(argument as List<Long>)
    else -> updateMachine(argument as OcrProfile)
  }

  suspend fun updateQueue(userIds: List<Long>) {
    // The version sent comes from the snapshot read here, before the command runs.
    val session = checkNotNull(controller.uiState.value.snapshot).session
    controller.repository.command(
      "PUT",
      "rounds/$machineId/queue",
      controller.repository.net.json(
        "user_ids" to userIds,
        "expected_version" to session.version
      )
    )
    controller.loadSession(session.id)
  }

  suspend fun addRound(userIds: List<Long>) {
    val session = checkNotNull(controller.uiState.value.snapshot).session
    controller.repository.command("POST", "sessions/${session.id}/rounds",
      controller.repository.net.json(
        "machine_id" to machineId,
        "user_ids" to userIds,
        "expected_version" to session.version
      ))
    controller.loadSession(session.id)
  }

  suspend fun updateMachine(profile: OcrProfile) {
    val detail = checkNotNull(controller.uiState.value.detail)
    // first throws NoSuchElementException when the detail lists no machine with this id.
    val machine = detail.machines.first { it.id == machineId }

    // The request resends the machine's current name, manufacturer, edition and year, so only
    // ocr_profile takes the new value.
    controller.repository.command(
      "PUT",
      "groups/${detail.group.id}/machines/$machineId",
      controller.repository.net.json(
        "name" to machine.name,
        "manufacturer" to machine.manufacturer,
        "edition" to machine.edition,
        "year" to machine.year,
        "ocr_profile" to profile
      )
    )
    controller.selectGroup(
      detail.group.id,
      false
    )
    // The message is set after selectGroup returns.
    controller.mutableUiState.update { state ->
      state.copy(
        message = "Bildausschnitt für diesen Flipper gespeichert."
      )
    }
  }
}
