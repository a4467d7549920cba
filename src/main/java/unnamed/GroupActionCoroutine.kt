package unnamed

import kotlin.coroutines.Continuation

suspend fun updateRole(viewModel: SessionViewModel, targetId: Long, role: String) {
    // Throws IllegalArgumentException when no group detail is loaded, before any request is sent.
    val groupDetail = requireNotNull(viewModel.uiState.value.groupDetail)
    val groupId = groupDetail.group.id
    viewModel.repository.command(
        "PATCH",
        "groups/$groupId/members/$targetId",
        viewModel.repository.net.json("role" to role),
    )
    viewModel.selectGroup(groupId, false)
}
suspend fun moveSession(viewModel: SessionViewModel, groupId: Long, targetId: Long) {
    val evening = requireNotNull(viewModel.uiState.value.snapshot).session
    viewModel.repository.command(
        "POST",
        "sessions/${evening.id}/move",
        viewModel.repository.net.json(
            "play_id" to groupId,
            "target_round_id" to targetId,
            "expected_version" to evening.version,
        ),
    )
    // Reloads the session so the next move sends the version from a fresh snapshot.
    viewModel.loadSession(evening.id)
}

/** The screens' form of the group jobs: open a group, move a play, change or remove a member. */
class GroupActionCoroutine private constructor(
    private val viewModel: SessionViewModel,
    private val id: Long,
    private val targetId: Long,
    private val role: String?,
    private val kind: Byte,
) : suspend () -> Unit {
    /** Opens group [groupId]. */
    constructor(viewModel: SessionViewModel, groupId: Long, completion: Continuation<*>?) :
        this(viewModel, groupId, 0L, null, 0)

    /** Moves play [playId] to the live round [roundId]. */
    constructor(viewModel: SessionViewModel, playId: Long, roundId: Long, completion: Continuation<*>?) :
        this(viewModel, playId, roundId, null, 1)

    /** Gives member [memberId] the role [role]; "remove" takes the member out of the group. */
    constructor(viewModel: SessionViewModel, memberId: Long, role: String, completion: Continuation<*>?) :
        this(viewModel, memberId, 0L, role, 2)

    override suspend fun invoke() = when (kind.toInt()) {
        0 -> viewModel.selectGroup(id, true)
        1 -> moveSession(viewModel, id, targetId)
        else -> updateRole(viewModel, id, role!!)
    }
}
