package unnamed

suspend fun updateRole(viewModel: SessionViewModel, targetId: Long, role: String) {
    // Throws IllegalArgumentException when no group detail is loaded, before any request is sent.
    val groupDetail = requireNotNull(viewModel.uiStateView.stateFlow.value.groupDetail)
    val groupId = groupDetail.group.id
    viewModel.repository.command(
        "PATCH",
        "groups/$groupId/members/$targetId",
        viewModel.repository.net.json("role" to role),
    )
    viewModel.selectGroup(groupId, false)
}
suspend fun moveSession(viewModel: SessionViewModel, groupId: Long, targetId: Long) {
    val evening = requireNotNull(viewModel.uiStateView.stateFlow.value.snapshot).session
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
