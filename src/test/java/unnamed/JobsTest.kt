/*
 * Calls SessionViewModel's actions one at a time against the stub server and checks the UI state
 * each leaves behind. Setup goes through the base class's repository and helpers. act starts an
 * action and returns the state once its condition holds, while await only waits. Several tests
 * swap the token store's session or log in again midway, so the server sees another account than
 * the one the view model started with.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import de.cydanor.app.data.TokenStore
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The view model's jobs for accounts, groups, invites, evenings, statistics and releases, against the API stub. */
@RunWith(RobolectricTestRunner::class)
class JobsTest : ViewModelTest() {
    /**
     * Long enough for sign-up; every login in this class uses it.
     */
    private val password = "correct horse battery"

    @Test
    fun signingInFromTheHomeFormStartsTheStateAnewAndLoadsTheAccount() {
        signIn("Ada")
        league()
        // Tokens the server refuses replace the working ones while the user is kept, so the view
        // model starts from a broken session.
        repository.tokens.save(TokenStore.Session("spent", "spent", repository.tokens.read()!!.user))
        val vm = SessionViewModel(app)
        // Stale flags are set by hand before the sign-in, so it starts from a state that isn't
        // fresh.
        vm.mutableUiState.value = vm.uiState.value.copy(syncBlocked = true, message = "alt")
        // The condition waits for the groups, so the checks below see the account's data loaded,
        // not only the user.
        val signedIn = vm.act({ vm.login(false, "", "Ada@example.org", password) }) { it.groups.isNotEmpty() }
        assertEquals("Ada" to false, signedIn.user!!.name to signedIn.loginRequired)
        assertEquals(listOf("Liga"), signedIn.groups.map { it.name })
        val registered = vm.act({ vm.login(true, "Bob", "bob@example.org", password) }) { it.user?.name == "Bob" }
        // A newly registered account carries no group over from the previous one.
        assertEquals(emptyList<Any>(), registered.groups)
    }

    @Test
    fun groupsAreCreatedAndJoinedWithAnInviteCodeThatANewCodeReplaces() {
        signIn("Ada")
        val vm = SessionViewModel(app)
        // Creating a group opens its detail, with the creator as organizer.
        val created = vm.act({ vm.createGroup("Liga") }) { it.groupDetail != null }
        assertEquals("Liga" to "organizer", created.groupDetail!!.group.name to created.groupDetail!!.group.role)
        val first = vm.act({ vm.createInvite() }) { it.inviteCode != null }.inviteCode!!
        // Waiting for a code that differs from the first makes sure the second invite has arrived.
        val code = vm.act({ vm.createInvite() }) { it.inviteCode != first }.inviteCode!!
        vm.act({ vm.login(true, "Bob", "bob@example.org", password) }) { it.user?.name == "Bob" }
        // Once the second code exists, the first is refused with this message.
        assertEquals("Einladungscode ungültig oder abgelaufen.", vm.act({ vm.joinGroup(first) }) { it.message != null }.message)
        // Spaces around the code don't stop the join, and the joiner gets the participant role.
        val joined = vm.act({ vm.joinGroup(" $code ") }) { it.groupDetail != null }
        assertEquals("Liga" to "participant", joined.groupDetail!!.group.name to joined.groupDetail!!.group.role)
    }

    @Test
    fun thePlayerIsRenamedAndLogsOutOnceNoScoreIsUnsent() {
        signIn("Ada")
        val vm = SessionViewModel(app)
        // The spaces around the name are dropped, and the new name reaches the saved session's
        // user too.
        vm.act({ vm.renamePlayer(" Ada L. ") }) { it.user?.name == "Ada L." }
        assertEquals("Ada L.", repository.tokens.read()!!.user.name)
        // A queued score that hasn't been sent makes logout refuse.
        run { repository.enqueue(1, 2, "100", "2024-05-01T19:00:00Z", null, "manual") }
        assertEquals("Zuerst ausstehende Ergebnisse klären.", vm.act({ vm.logout() }) { it.message != null }.message)
        // Discarding the account's only pending entry lets the next logout go through and clears
        // the saved tokens.
        run { repository.discard(repository.dao.pending(repository.owner()).single()) }
        vm.act({ vm.logout() }) { it.user == null }
        assertNull(repository.tokens.read())
    }

    @Test
    fun anEveningIsStartedSwitchedRoundByRoundAndFinished() {
        signIn("Ada")
        val (group, machine, _) = league()
        val vm = SessionViewModel(app)
        vm.act({ vm.selectGroup(group, true) }) { it.groupDetail != null }
        // With true the evening starts in parallel mode and the view moves to the active game; the
        // group then lists it beside the evening league made, 2 in all.
        val started = vm.act({ vm.createEvening("Flipperabend 01.05.", true, "10,7,5,3,1") }) { it.snapshot?.session?.name == "Flipperabend 01.05." }
        assertEquals("parallel" to "Aktives Spiel", started.snapshot!!.session.mode to started.screen)
        assertEquals(2, started.groupDetail!!.sessions.size)
        // The action objects are called directly; this one switches the mode to single.
        vm.act({ ModeActionCoroutine(vm, "single", null, 1)() }) { it.snapshot!!.session.mode == "single" }
        vm.act({ RoundUpdateAction(vm, machine, listOf(repository.owner()), null, 1)() }) { it.snapshot!!.rounds.isNotEmpty() }
        val round = vm.uiState.value.snapshot!!.rounds.single()
        // Ending a round whose play has no score marks that play skipped.
        val ended = vm.act({ vm.endRound(round.id) }) { it.snapshot!!.rounds.single().status != "live" }
        assertEquals(listOf("skipped"), ended.snapshot!!.rounds.single().plays.map { it.status })
        val finished = vm.act({ vm.finishEvening() }) { it.snapshot!!.session.status != "live" }
        assertEquals("finished", finished.snapshot!!.session.status)
    }

    @Test
    fun statisticsAreLoadedForTheGroupAndRefreshedWhenTheirTabOpens() {
        signIn("Ada")
        val (group, machine, evening) = league()
        val vm = SessionViewModel(app)
        vm.act({ vm.selectGroup(group, true); vm.selectEvening(evening) }) { it.snapshot != null }
        vm.act({ RoundUpdateAction(vm, machine, listOf(repository.owner()), null, 1)() }) { it.snapshot!!.rounds.isNotEmpty() }
        // Before any score, the statistics load with no leaderboards.
        val empty = vm.act({ vm.loadStatistics() }) { it.statistics != null }.statistics!!
        assertEquals(emptyList<Any>(), empty.leaderboards)
        vm.submitScore(vm.uiState.value.snapshot!!.rounds.single().plays.single(), "4200", "", null, "2024-05-01T19:00:00Z")
        vm.await { it.snapshot!!.rounds.single().plays.single().score != null }
        // Opening the statistics tab reloads them, which is how the new score reaches the
        // leaderboard without another load call.
        vm.showScreen("Statistiken")
        val stats = vm.await { it.statistics!!.leaderboards.isNotEmpty() }.statistics!!
        // The single 4200 shows in the board, in the personal history under league's machine, as
        // one game over one evening, and in the evening's standings.
        assertEquals(listOf("Ada" to "4200"), stats.leaderboards.single().entries.map { it.name to it.value })
        assertEquals(listOf("Medieval Madness" to "4200"), stats.myHistory.map { it.machineName to it.value })
        assertEquals(listOf(1 to 1), stats.activity.map { it.games to it.evenings })
        assertEquals(10000L, stats.evenings.single { it.sessionId == evening }.standings.single().pointsMilli)
    }

    @Test
    fun aNewerReleaseIsOfferedAndAnOlderOneIsNot() {
        val vm = SessionViewModel(app)
        // The check the view model starts with ends first, so its answer can't come after the ones below.
        run { vm.viewModelScope.coroutineContext.job.children.toList().joinAll() }
        // A release with versionCode 1 is not offered; the one with versionCode 2 is, with its
        // changelog.
        server.publish(1, "0.1.0", 26, "Erste Version", byteArrayOf(1))
        run { vm.checkRelease() }
        assertNull(vm.uiState.value.release)
        server.publish(2, "0.2.0", 26, "Kalender und Statistiken", byteArrayOf(1, 2))
        run { vm.checkRelease() }
        assertEquals(2 to "Kalender und Statistiken", vm.uiState.value.release!!.let { it.versionCode to it.changelog })
        // The release isn't account data: it stays through signing in, out and in again.
        vm.act({ vm.login(true, "Ada", "ada@example.org", password) }) { it.user != null }
        vm.act({ vm.logout() }) { it.user == null }
        vm.act({ vm.login(false, "", "ada@example.org", password) }) { it.user != null }
        assertEquals("0.2.0", vm.uiState.value.release?.versionName)
    }

    @Test
    fun messagesAreClearedOnceShown() {
        val vm = SessionViewModel(app)
        // Both fields are set by hand, so only clearMessages can empty them.
        vm.mutableUiState.value = vm.uiState.value.copy(message = "Gespeichert", error = "Fehler")
        vm.clearMessages()
        assertEquals(null to null, vm.uiState.value.message to vm.uiState.value.error)
    }
}
