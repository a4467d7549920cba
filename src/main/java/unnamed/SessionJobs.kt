package unnamed

import androidx.lifecycle.viewModelScope
import de.cydanor.app.data.Evening
import de.cydanor.app.data.Group
import de.cydanor.app.data.GroupDetail
import de.cydanor.app.data.Release
import de.cydanor.app.data.Statistics
import de.cydanor.app.data.User
import kotlinx.coroutines.flow.update

/** Signs in (or registers) and shows the account's data; the state starts anew for the account, keeping the release found at start. */
suspend fun SessionViewModel.login(register: Boolean, name: String, email: String, password: String) {
    repository.login(register, name, email, password)
    pendingJob?.cancel()
    activeSessionId = 0L
    mutableUiState.value = UiState(user = repository.tokens.read()?.user, release = uiState.value.release)
    with(CachedGroupLoader(this)) { viewModelScope.load() }
}

/** Creates a group with the user as its organizer and opens it. */
suspend fun SessionViewModel.createGroup(name: String) {
    val body = repository.command("POST", "groups", repository.net.json("name" to name))
    loadGroups()
    selectGroup(repository.net.gson.fromJson(body, GroupDetail::class.java).group.id, true)
}

/** Joins the group an invite code belongs to and opens it. */
suspend fun SessionViewModel.joinGroup(code: String) {
    val body = repository.command("POST", "groups/join", repository.net.json("code" to code.trim()))
    loadGroups()
    selectGroup(repository.net.gson.fromJson(body, Group::class.java).id, true)
}

/** Makes a new invite code for the open group; it replaces the previous one. */
suspend fun SessionViewModel.createInvite() {
    val groupId = requireNotNull(uiState.value.groupDetail).group.id
    val body = repository.command("POST", "groups/$groupId/invites")
    mutableUiState.update { it.copy(inviteCode = body.get("code").asString) }
}

/** Changes the user's player name; the stored session follows. */
suspend fun SessionViewModel.renamePlayer(name: String) {
    val body = repository.command("PATCH", "me", repository.net.json("name" to name.trim()))
    val user = repository.net.gson.fromJson(body.get("user"), User::class.java)
    repository.tokens.read()?.let { repository.tokens.save(it.copy(user = user)) }
    mutableUiState.update { it.copy(user = user) }
}

/** Loads the open group's statistics. */
suspend fun SessionViewModel.loadStatistics() {
    val groupId = uiState.value.groupDetail?.group?.id ?: return
    val statistics = repository.net.gson.fromJson(repository.get("groups/$groupId/statistics"), Statistics::class.java)
    if (uiState.value.groupDetail?.group?.id == groupId) mutableUiState.update { it.copy(statistics = statistics) }
}

/** Starts an evening in the open group and opens it; [scoring] is the points text, e.g. "10,7,5,3,1". */
suspend fun SessionViewModel.createEvening(name: String, parallel: Boolean, scoring: String) {
    val groupId = requireNotNull(uiState.value.groupDetail).group.id
    val body = repository.command("POST", "groups/$groupId/sessions", repository.net.json(
        "name" to name, "mode" to if (parallel) "parallel" else "single", "scoring" to scoring))
    selectGroup(groupId, false)
    selectEvening(repository.net.gson.fromJson(body, Evening::class.java).id)
}

/** Switches the open evening between "single" and "parallel". */
suspend fun SessionViewModel.setMode(mode: String) {
    val evening = requireNotNull(uiState.value.snapshot).session
    repository.command("PATCH", "sessions/${evening.id}",
        repository.net.json("mode" to mode, "expected_version" to evening.version))
    loadSession(evening.id)
}

/** Ends a round of the open evening; its open plays are skipped. */
suspend fun SessionViewModel.endRound(roundId: Long) {
    val evening = requireNotNull(uiState.value.snapshot).session
    repository.command("POST", "rounds/$roundId/finish", repository.net.json("expected_version" to evening.version))
    loadSession(evening.id)
}

/** Finishes the open evening. */
suspend fun SessionViewModel.finishEvening() {
    val evening = requireNotNull(uiState.value.snapshot).session
    repository.command("POST", "sessions/${evening.id}/finish", repository.net.json("expected_version" to evening.version))
    loadSession(evening.id)
    selectGroup(evening.groupId, false)
}

/** Offers the latest release when it is newer than the installed version. */
suspend fun SessionViewModel.checkRelease() {
    val release = repository.net.gson.fromJson(repository.get("releases/latest"), Release::class.java)
    val context = repository.context
    val installed = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
    mutableUiState.update { it.copy(release = if (release.versionCode > installed) release else null) }
}
