/*
 * Checks how SessionViewModel fills its state at start and when a group, an evening or a calendar
 * month is chosen. It also checks what the view model keeps from its local cache when the server
 * is slow, gone or denies access. started mimics the app's start by running CachedGroupLoader on
 * the view model's scope. A test first fills the cache through earlier calls, then holds, stops or
 * changes the server to see which source the state reflects.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import de.cydanor.app.data.TokenStore
import java.time.YearMonth
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Start-up, selection and loading through the SessionViewModel, against the API stub. */
@RunWith(RobolectricTestRunner::class)
class LoadingTest : ViewModelTest() {
    /** Starts the view model the way the app's screen does: with the start-up loader. */
    private fun started() = SessionViewModel(app).also { vm -> vm.viewModelScope.launch { with(CachedGroupLoader(vm)) { load() } } }

    /** Adds a round on [machine] with [users] queued to [evening]; returns the round's JSON. */
    private fun round(evening: Long, machine: Long, vararg users: Long) = run {
        // The version is read just before posting, so expected_version matches what the server
        // holds.
        val version = repository.get("sessions/$evening").getAsJsonObject("session")["version"].asLong
        repository.command("POST", "sessions/$evening/rounds",
            net.json("machine_id" to machine, "user_ids" to users.toList(), "expected_version" to version))
    }

    @Test
    fun startUpShowsTheCacheFirstThenTheServerAndKeepsTheCacheOffline() {
        signIn("Ada")
        val (group, _, evening) = league()
        // A first view model loads and selects group and evening, which fills this account's
        // cache.
        SessionViewModel(app).also { run { it.loadGroups(); it.selectGroup(group, true); it.selectEvening(evening) } }
        // A second machine exists only on the server, so cache and server differ by one machine.
        create("groups/$group/machines", "name" to "Attack from Mars")
        val held = CountDownLatch(1)
        // The stub calls log on each request; waiting on the latch there holds the groups request
        // until it is released, so the state first shows the cache.
        server.log = { if (it.startsWith("GET /api/v1/groups ")) held.await() }
        val vm = started()
        // While the server is held, the state shows the cached group with its single machine.
        val cached = vm.await { it.snapshot != null && it.groupDetail != null }
        assertEquals(listOf("Liga"), cached.groups.map { it.name })
        assertEquals(listOf("Medieval Madness"), cached.groupDetail!!.machines.map { it.name })
        held.countDown()
        // After release, the server's two machines replace the cached one and loading is marked
        // done.
        vm.await { it.groupDetail!!.machines.size == 2 && it.loaded }
        server.stop()
        // With the server gone, a fresh start falls back to the cache, now with both machines, and
        // says so.
        val offline = started().await { it.message != null }
        assertEquals("Letzter gespeicherter Stand. Verbindung prüfen.", offline.message)
        assertEquals(2, offline.groupDetail!!.machines.size)
        assertEquals(evening, offline.snapshot!!.session.id)
    }

    @Test
    fun aRefusedTokenAsksToSignInAgain() {
        signIn("Ada")
        repository.tokens.save(TokenStore.Session("spent", "spent", repository.tokens.read()!!.user))
        // Start-up with refused tokens ends with loginRequired set.
        assertEquals(true, started().await { it.loginRequired }.loginRequired)
    }

    @Test
    fun theChosenGroupAndEveningAreStoredPerAccountAndRestored() {
        signIn("Ada")
        val (group, _, evening) = league()
        val vm = SessionViewModel(app)
        // Selecting an evening also moves to the active game tab.
        run { vm.selectGroup(group, true); vm.selectEvening(evening) }
        assertEquals("Aktives Spiel", vm.uiState.value.selectedTab)
        // A fresh start restores both choices for the same account.
        val restored = started().await { it.snapshot != null && it.groupDetail != null }
        assertEquals(group to evening, restored.groupDetail!!.group.id to restored.snapshot!!.session.id)
        signIn("Bob")
        // Another account has no stored choice, so no group detail is loaded.
        assertNull(started().await { it.loaded }.groupDetail)
    }

    @Test
    fun aCalendarMonthComesFromTheServerOrElseFromTheCache() {
        signIn("Ada")
        val (group, _, evening) = league()
        val vm = SessionViewModel(app)
        // The current month holds league's evening; the month before holds none.
        run { vm.selectGroup(group, true); loadSessionsForMonth(vm, YearMonth.now()) }
        assertEquals(listOf(evening), vm.uiState.value.calendarEvenings.map { it.id })
        run { loadSessionsForMonth(vm, YearMonth.now().minusMonths(1)) }
        assertEquals(emptyList<Long>(), vm.uiState.value.calendarEvenings.map { it.id })
        server.stop()
        // Without the group's own list, only the cached month can fill the calendar.
        vm.mutableUiState.value = vm.uiState.value.copy(groupDetail = vm.uiState.value.groupDetail!!.copy(sessions = emptyList()))
        run { loadSessionsForMonth(vm, YearMonth.now()) }
        // The evening still shows for the current month although the server is stopped.
        assertEquals(listOf(evening), vm.uiState.value.calendarEvenings.map { it.id })
    }

    @Test
    fun olderEveningsAreAddedOnceAndTheirEndIsTold() {
        signIn("Ada")
        val (group, _, _) = league()
        // Ten more evenings join the one league made, eleven in all.
        repeat(10) { create("groups/$group/sessions", "name" to "Abend $it", "mode" to "single", "scoring" to "1") }
        val vm = SessionViewModel(app)
        run { vm.selectGroup(group, true) }
        // Selecting the group loads a first page of ten.
        assertEquals(10, vm.uiState.value.groupDetail!!.sessions.size)
        // Loading older evenings adds the remaining one: 10 + 1 = 11.
        assertEquals(11, vm.act({ ActionCoroutine(null, vm, null, 4)() }) { it.groupDetail!!.sessions.size > 10 }.groupDetail!!.sessions.size)
        // A second try finds nothing more, reports it as an error and leaves the list at eleven.
        assertEquals("Keine älteren Spielabende.", vm.act({ ActionCoroutine(null, vm, null, 4)() }) { it.error != null }.error)
        assertEquals(11, vm.uiState.value.groupDetail!!.sessions.size)
    }

    @Test
    fun refreshingSendsUnsentScoresThenReloadsAndForgetsAnEveningNoLongerShared() {
        signIn("Bob")
        val (group, machine, evening) = league()
        // The first account owns the group and makes an invite; the second account joins with it.
        val code = run { repository.command("POST", "groups/$group/invites") }["code"].asString
        signIn("Ada")
        val ada = repository.owner()
        run { repository.command("POST", "groups/join", net.json("code" to code)) }
        val vm = SessionViewModel(app)
        // The view model is set to that group and evening as the member.
        run { vm.selectGroup(group, true); vm.selectEvening(evening) }
        // A third account signs up, then the owner logs in again to post the round that queues the
        // member.
        signIn("Cleo").also { run { repository.login(false, "", "Bob@example.org", "correct horse battery") } }
        val play = round(evening, machine, ada).getAsJsonArray("plays")[0].asJsonObject["id"].asLong
        // The owner's session is kept for the removal below before the member logs in again.
        val bob = repository.tokens.read()!!
        run { repository.login(false, "", "Ada@example.org", "correct horse battery") }
        // refreshSession sends the queued score before reloading, so the snapshot shows it and
        // nothing is left pending.
        run { repository.enqueue(evening, play, "4200", "2024-05-01T19:00:00Z", null, "manual"); vm.refreshSession() }
        assertEquals("4200", vm.uiState.value.snapshot!!.rounds.single().plays.single().score!!.value)
        assertEquals(emptyList<Any>(), run { repository.dao.pending(ada) })
        repository.tokens.save(bob)
        // The owner removes the member through the role endpoint.
        run { repository.command("PATCH", "groups/$group/members/$ada", net.json("role" to "remove")) }
        // After the member refreshes, the evening is gone from state and from the account's cache,
        // with a message saying why.
        run { repository.login(false, "", "Ada@example.org", "correct horse battery"); vm.refreshSession() }
        assertEquals("Kein Zugriff mehr auf diesen Spielabend.", vm.uiState.value.message)
        assertNull(vm.uiState.value.snapshot)
        assertNull(run { repository.dao.cache(ada, "sessions/$evening") })
    }

    @Test
    fun unsentScoresOfTheAccountShowUntilTheyAreSent() {
        signIn("Ada")
        val (_, machine, evening) = league()
        // The score is queued for the account's own play in a fresh round.
        val play = round(evening, machine, repository.owner()).getAsJsonArray("plays")[0].asJsonObject["id"].asLong
        val vm = started()
        run { repository.enqueue(evening, play, "100", "2024-05-01T19:00:00Z", null, "manual") }
        // The unsent score shows in pendingScores under its play id, and leaves once sync has sent
        // it.
        assertEquals(play, vm.await { it.pendingScores.isNotEmpty() }.pendingScores.single().playId)
        run { repository.sync() }
        vm.await { it.pendingScores.isEmpty() }
    }
}
