/*
 * Drives SessionViewModel's actions against the API stub. Each test signs in, sets up a league,
 * and opens its group and evening in a fresh view model. It then triggers one action, either
 * through an action class or a view-model method. act and await block until the UI state matches a
 * predicate, which is how each outcome is observed. Suspending repository calls in these blocking
 * tests are wrapped in run.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import de.cydanor.app.data.OcrProfile
import de.cydanor.app.data.Play
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The view model's actions on machines, rounds, scores, members and the account, against the API stub. */
@RunWith(RobolectricTestRunner::class)
class ActionsTest : ViewModelTest() {
    /**
     * Creates an invite as the current organizer, then signs in as the new member and joins with
     * the code. It stores the organizer's session again and returns the member's id.
     */
    private fun member(name: String, group: Long): Long {
        val code = run { repository.command("POST", "groups/$group/invites") }["code"].asString
        val organizer = repository.tokens.read()!!
        signIn(name)
        run { repository.command("POST", "groups/join", net.json("code" to code)) }
        // owner() is read while the member's session is still stored, before the organizer's
        // session is saved back.
        return repository.owner().also { repository.tokens.save(organizer) }
    }

    /** A view model with the group and the evening open. */
    private fun opened(group: Long, evening: Long) = SessionViewModel(app).also { vm ->
        vm.act({ vm.selectGroup(group, true); vm.selectEvening(evening) }) { it.snapshot != null }
    }

    /**
     * Pairs each player name with the id of the round holding its play, across all rounds.
     */
    private fun SessionViewModel.plays() = uiState.value.snapshot!!.rounds.flatMap { r -> r.plays.map { it.playerName to r.id } }

    @Test
    fun aMachineIsCreatedWithTheDefaultCropAndACropIsSavedAsItsDefault() {
        signIn("Ada")
        val (group, _, evening) = league()
        val vm = opened(group, evening)
        // Waits for two machines: the league's own and the new one.
        val created = vm.act({ vm.createMachine("Attack from Mars", "Bally", "Pro", "1995", "dmd") }) { it.groupDetail!!.machines.size == 2 }
        val mars = created.groupDetail!!.machines.single { it.name == "Attack from Mars" }
        // The last argument becomes the OCR profile with its default crop, and the year text
        // becomes the number 1995.
        assertEquals(OcrProfile("dmd") to 1995, mars.ocrProfile to mars.year)
        // With a machine id and last argument 1, RoundUpdateAction starts a round. With a round id
        // and 0, as further down, it edits that round's queue.
        vm.act({ RoundUpdateAction(vm, mars.id, listOf(repository.owner()), null, 1)() }) { it.snapshot!!.rounds.isNotEmpty() }
        val crop = OcrProfile("segment", 0.1f, 0.2f, 0.9f, 0.8f)
        // The crop is saved for the round's machine and shows up in the reloaded group detail.
        vm.saveOcrProfile(vm.uiState.value.snapshot!!.rounds.single(), crop)
        val saved = vm.await { it.message != null }
        assertEquals("Bildausschnitt für diesen Flipper gespeichert.", saved.message)
        assertEquals(crop, saved.groupDetail!!.machines.single { it.id == mars.id }.ocrProfile)
    }

    @Test
    fun roundsGetAQueueThatCanBeReorderedAndPlaysMoveBetweenLiveRounds() {
        signIn("Ada")
        val (group, machine, evening) = league("parallel")
        val ada = repository.owner()
        val bob = member("Bob", group)
        val cleo = member("Cleo", group)
        val second = create("groups/$group/machines", "name" to "Twilight Zone")
        val vm = opened(group, evening)
        vm.act({ RoundUpdateAction(vm, machine, listOf(ada, bob), null, 1)() }) { it.snapshot!!.rounds.size == 1 }
        val first = vm.uiState.value.snapshot!!.rounds.single().id
        // The edited queue lists the waiting players: Ada stays at the machine, Cleo joins, then a reorder is kept.
        val queue = { vm.uiState.value.snapshot!!.rounds[0].plays.map { it.playerName to it.status } }
        // Passing the waiting players adds the new one behind the active player, who keeps the
        // machine.
        vm.act({ RoundUpdateAction(vm, first, listOf(bob, cleo), null, 0)() }) { queue().size == 3 }
        assertEquals(listOf("Ada" to "active", "Bob" to "waiting", "Cleo" to "waiting"), queue())
        // The same players in a new order: the reorder is kept.
        vm.act({ RoundUpdateAction(vm, first, listOf(cleo, bob), null, 0)() }) { queue()[1].first == "Cleo" }
        assertEquals(listOf("Ada" to "active", "Cleo" to "waiting", "Bob" to "waiting"), queue())
        vm.act({ RoundUpdateAction(vm, second, listOf(ada), null, 1)() }) { it.snapshot!!.rounds.size == 2 }
        val waiting = vm.uiState.value.snapshot!!.rounds.single { it.id == first }.plays.single { it.playerName == "Cleo" }
        // A waiting play moves to the other live round, where its player is not yet queued.
        val other = vm.uiState.value.snapshot!!.rounds.single { it.id != first }
        // With a play id and a round id, GroupActionCoroutine moves the play. The wait ends once
        // the player no longer appears in the first round.
        vm.act({ GroupActionCoroutine(vm, waiting.id, other.id, null)() }) { !vm.plays().contains("Cleo" to first) }
        // The moved play ends up behind that round's own active player.
        assertEquals(listOf("Ada" to other.id, "Cleo" to other.id), vm.plays().filter { it.second == other.id })
        // A change made elsewhere makes the shown version stale: the server's refusal is shown.
        run { repository.command("PATCH", "sessions/$evening", net.json("mode" to "parallel", "expected_version" to vm.uiState.value.snapshot!!.session.version)) }
        assertEquals("Der Spielabend wurde inzwischen geändert. Bitte neu laden.",
            vm.act({ RoundUpdateAction(vm, first, listOf(bob), null, 0)() }) { it.message != null }.message)
    }

    @Test
    fun queuedScoresAreConfirmedAfterSyncAndCanBeCorrectedOrLoseTheirPhoto() {
        signIn("Ada")
        val (group, machine, evening) = league("parallel")
        val ada = repository.owner()
        val vm = opened(group, evening)
        vm.act({ RoundUpdateAction(vm, machine, listOf(ada), null, 1)() }) { it.snapshot!!.rounds.size == 1 }
        vm.act({ RoundUpdateAction(vm, create("groups/$group/machines", "name" to "Twilight Zone"), listOf(ada), null, 1)() }) { it.snapshot!!.rounds.size == 2 }
        val (first, second) = vm.uiState.value.snapshot!!.rounds.map { it.plays.single() }
        val photo = File(app.filesDir, "captures/$ada/shot.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(7, 7)) }
        // A reading equal to the value plus a photo gives source ocr with a photo; an empty
        // reading with no photo gives manual.
        vm.submitScore(first, "123450", "123450", photo, "2024-05-01T19:00:00Z")
        vm.submitScore(second, "990", "", null, "2024-05-01T19:00:01Z")
        val sent = vm.await { s -> s.snapshot!!.rounds.all { it.plays.single().score != null } }
        assertEquals("Lokal gesichert. Serverbestätigung steht noch aus.", sent.message)
        // Both scores are shown on the evening, each with its value, photo flag and source.
        val scores = sent.snapshot!!.rounds.map { it.plays.single().score!! }
        assertEquals(listOf("123450" to true, "990" to false), scores.map { it.value to it.hasPhoto })
        assertEquals(listOf("ocr", "manual"), scores.map { it.source })
        // The capture file no longer exists after the submission.
        assertFalse(photo.exists())
        // A correction with a reason raises the score's revision to 2.
        vm.act({ ScorePatchJob(vm, scores[0], "123460", "Tippfehler").patchScore() }) { it.snapshot!!.rounds[0].plays[0].score!!.revision == 2 }
        assertEquals("123460", vm.uiState.value.snapshot!!.rounds[0].plays[0].score!!.value)
        // With a score id and last argument 1, DataCleanupCoroutine removes that score's photo.
        vm.act({ DataCleanupCoroutine(vm, scores[0].id, null, 1)() }) { !it.snapshot!!.rounds[0].plays[0].score!!.hasPhoto }
    }

    @Test
    fun aScoreSentLaterInTheBackgroundShowsOnTheOpenEvening() {
        signIn("Ada")
        val (group, machine, evening) = league()
        val vm = opened(group, evening)
        vm.act({ RoundUpdateAction(vm, machine, listOf(repository.owner()), null, 1)() }) { it.snapshot!!.rounds.size == 1 }
        // The screen's start-up loader, which also watches the outbox.
        vm.act({ with(CachedGroupLoader(vm)) { vm.viewModelScope.load() } }) { it.loaded }
        server.stop()
        vm.submitScore(vm.uiState.value.snapshot!!.rounds.single().plays.single(), "4200", "", null, "2024-05-01T19:00:00Z")
        // With the server down, the score stays pending and the failed load clears loaded.
        vm.await { it.pendingScores.isNotEmpty() && !it.loaded }
        server.restart()
        // This sync runs outside the view model, yet the open evening picks up the uploaded score.
        run { repository.sync() }
        assertEquals("4200", vm.await { it.snapshot!!.rounds.single().plays.single().score != null }.snapshot!!.rounds.single().plays.single().score!!.value)
    }

    @Test
    fun aPendingScoreIsDiscardedWithItsPhoto() {
        signIn("Ada")
        val me = repository.owner()
        val photo = File(app.filesDir, "captures/$me/shot.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }
        run { repository.enqueue(1, 2, "100", "2024-05-01T19:00:00Z", photo.path, "ocr") }
        val vm = SessionViewModel(app)
        val pending = run { repository.dao.pending(me) }.single()
        // With tag 3, ActionCoroutine discards the pending score. The photo file disappearing
        // marks completion, after which the queue is checked to be empty.
        vm.launchAction(ActionCoroutine(vm, pending, null, 3))
        vm.await { !photo.exists() }
        assertEquals(emptyList<Any>(), run { repository.dao.pending(me) })
    }

    @Test
    fun membersChangeRoleOrLeaveAndAnEmptyGroupIsDeleted() {
        signIn("Ada")
        val (group, _, evening) = league()
        val bob = member("Bob", group)
        val vm = opened(group, evening)
        val role = { s: UiState -> s.groupDetail!!.members.firstOrNull { it.id == bob }?.role }
        // With a member id and a role name, GroupActionCoroutine changes the role; "remove" takes
        // the member out of the group.
        vm.act({ GroupActionCoroutine(vm, bob, "organizer", null)() }) { role(it) == "organizer" }
        vm.act({ GroupActionCoroutine(vm, bob, "remove", null)() }) { role(it) == null }
        // With 0 and last argument 0, DataCleanupCoroutine leaves the group. The group is empty
        // afterwards and is deleted, so the group list and the open evening are cleared.
        val gone = vm.act({ DataCleanupCoroutine(vm, 0, null, 0)() }) { it.groupDetail == null }
        assertEquals(emptyList<Any>(), gone.groups)
        assertNull(gone.snapshot)
    }

    @Test
    fun theAccountIsDeletedWithItsPasswordOnlyWithoutUnsentScores() {
        signIn("Ada")
        val me = repository.owner()
        run { repository.enqueue(1, 2, "100", "2024-05-01T19:00:00Z", null, "manual") }
        val vm = SessionViewModel(app)
        // Deletion is refused while a score is unsent, and the account stays.
        assertEquals("Offene Übertragungen zuerst klären.", vm.act({ vm.deleteAccount("correct horse battery") }) { it.message != null }.message)
        run { repository.discard(repository.dao.pending(me).single()) }
        // Once the queue is empty, deletion succeeds and the user is cleared from the state.
        vm.act({ vm.deleteAccount("correct horse battery") }) { it.user == null }
        assertNull(repository.tokens.read())
        // After deletion, signing in with the old password fails with 401.
        assertEquals(401, run { runCatching { repository.login(false, "", "Ada@example.org", "correct horse battery") } }
            .exceptionOrNull().let { (it as de.cydanor.app.data.ApiProblem).status })
    }
}
