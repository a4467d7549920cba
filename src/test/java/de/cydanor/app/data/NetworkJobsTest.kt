/*
 * Runs the repository's network paths against a local API stub under Robolectric: sign-in, token
 * refresh, conditional GETs with a per-owner cache, commands with error mapping, score upload and
 * conflicts, the background sync worker, and logout. Each test starts its own stub and gives its
 * base URL to the app through a system property. It records every request line the stub logs and
 * installs a WorkManager for the current application. Errors are checked through a helper that
 * turns a suspending job's exception into a return value.
 */
package de.cydanor.app.data

import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.os.Looper.getMainLooper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import de.cydanor.app.CydanorApp
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.StubServer

/** The network jobs of the data layer, through the app's Repository and Network against the API stub. */
@RunWith(RobolectricTestRunner::class)
class NetworkJobsTest {
    /**
     * The property is set during field initialisation, before the repository field below is read
     * from the component.
     */
    private val server = StubServer().also { System.setProperty("cydanor.baseUrl", it.baseUrl) }
    /**
     * The stub can log from several threads at once, such as during the concurrent GETs below, so
     * appends are synchronized on the list.
     */
    private val requests = mutableListOf<String>().also { log -> server.log = { synchronized(log) { log += it } } }
    // Robolectric keeps statics between tests: each test gets a WorkManager of its own application.
    private val app = (RuntimeEnvironment.getApplication() as CydanorApp)
        .also { WorkManagerImpl.setDelegate(WorkManagerImpl(it, it.workManagerConfiguration)) }
    private val repository = app.component.value
    private val net = repository.net

    @After
    fun stop() = server.stop()

    /**
     * Runs the job to completion and returns the exception of type E that it throws. assertThrows
     * fails the test if nothing is thrown or the type differs.
     */
    private inline fun <reified E : Throwable> fails(noinline job: suspend () -> Unit): E =
        assertThrows(E::class.java) { runBlocking { job() } }

    /**
     * Every account gets the same password, so later logins by email can reuse it.
     */
    private suspend fun signIn(name: String, register: Boolean = true) =
        repository.login(register, name, "$name@example.org", "correct horse battery")

    /** A group with a machine and a live evening whose round the signed-in user plays: (evening id, play id). */
    private suspend fun play(): Pair<Long, Long> {
        // The group's id is nested under "group" in the response, while the machine, evening and
        // round fields are read at the top level.
        val group = repository.command("POST", "groups", net.json("name" to "Liga")).getAsJsonObject("group")["id"]
        val machine = repository.command("POST", "groups/$group/machines", net.json("name" to "Medieval Madness"))["id"]
        val evening = repository.command("POST", "groups/$group/sessions",
            net.json("name" to "Abend", "mode" to "single", "scoring" to "10,7,5"))
        // The round must carry the evening's current version as expected_version. It seats only
        // the signed-in owner, so the first play is that user's.
        val round = repository.command("POST", "sessions/${evening["id"]}/rounds", net.json("machine_id" to machine.asLong,
            "user_ids" to listOf(repository.owner()), "expected_version" to evening["version"].asLong))
        return evening["id"].asLong to round.getAsJsonArray("plays")[0].asJsonObject["id"].asLong
    }

    @Test
    fun registerAndLoginStoreTheSessionAndRefuseASwitchWithUnsentScores() = runBlocking {
        // A password below the stub's minimum length comes back as an ApiProblem carrying the
        // server's 422 status and message.
        val short = fails<ApiProblem> { repository.login(true, "Ada", "ada@example.org", "zu kurz") }
        assertEquals(422 to "Anmeldung fehlgeschlagen. E-Mail, Passwort (mindestens 12 Zeichen) und Namen prüfen.",
            short.status to short.message)
        signIn("Bob")
        // Registering a second account replaces the stored session, so the session read next is
        // the later account's.
        signIn("Ada")
        val ada = repository.tokens.read()!!
        assertEquals("ada@example.org", ada.user.email)
        // A wrong password is refused with status 401.
        assertEquals(401, fails<ApiProblem> { repository.login(false, "", "ada@example.org", "wrong horse battery") }.status)
        // An email with a leading space still signs in the same user, and a new access token is
        // issued.
        repository.login(false, "", " ada@example.org", "correct horse battery")
        assertEquals(ada.user, repository.tokens.read()!!.user)
        assertNotEquals(ada.access, repository.tokens.read()!!.access)
        // An unsent score for the current account blocks a switch to another account, and the
        // stored session stays as it was.
        repository.enqueue(1, 2, "100", "2024-05-01T19:00:00Z", null, "manual")
        assertEquals("Es liegen Ergebnisse für das bisherige Konto vor. Bitte mit diesem Konto erneut anmelden.",
            fails<IllegalStateException> { signIn("Bob", register = false) }.message)
        assertEquals(ada.user, repository.tokens.read()!!.user)
    }

    @Test
    fun expiredTokenIsRefreshedOnceForConcurrentCallsAndAFailedRefreshEndsIn401() = runBlocking {
        // With a lifetime of 0 the first access token is expired at once; tokens issued after the
        // login get the longer lifetime.
        server.accessTtl = 0
        signIn("Ada")
        server.accessTtl = 60_000
        val old = repository.tokens.read()!!
        // Four concurrent GETs all find the token expired, yet only one refresh request may reach
        // the stub. The request log is printed if the count is wrong.
        List(4) { async(Dispatchers.IO) { repository.get("groups") } }.awaitAll()
        assertEquals(requests.toString(), 1, requests.count { it.startsWith("POST /api/v1/auth/refresh ") })
        assertNotEquals(old.refresh, repository.tokens.read()!!.refresh)
        // Restoring the old session brings back a refresh token that has already been replaced, so
        // the next refresh fails and the call ends in a 401.
        repository.tokens.save(old)
        val spent = fails<ApiProblem> { repository.get("groups") }
        assertEquals(401 to "Sitzung abgelaufen. Bitte erneut anmelden.", spent.status to spent.message)
    }

    @Test
    fun cachedGetKeepsTheEtagAnswers304FromTheCacheAndRefusesAnAccountSwitch() = runBlocking {
        signIn("Ada")
        val me = repository.owner()
        val group = repository.command("POST", "groups", net.json("name" to "Liga")).getAsJsonObject("group")["id"]
        // A conditional GET stores the body and its etag under the owner and path.
        val first = repository.get("groups/$group", conditional = true)
        assertEquals(first.toString(), repository.dao.cache(me, "groups/$group")!!.json)
        assertNotNull(repository.dao.cache(me, "groups/$group")!!.etag)
        // The repeated GET is answered 304 by the stub, and the repository returns the cached body
        // unchanged.
        assertEquals(first, repository.get("groups/$group", conditional = true))
        assertEquals("GET /api/v1/groups/$group -> 304", requests.last())
        // Replacing the log hook swaps the stored user while a request is in flight, which looks
        // like an account switch. It also stops recording requests.
        server.log = { repository.tokens.save(repository.tokens.read()!!.copy(user = User(99, "Eve"))) }
        assertEquals("Konto gewechselt.", fails<IllegalStateException> { repository.get("groups") }.message)
        // After the refusal, neither the old owner nor the new one has a cache entry for the path.
        assertNull(repository.dao.cache(me, "groups"))
        assertNull(repository.dao.cache(99, "groups"))
    }

    @Test
    fun commandsSendAFreshIdempotencyKeyAndMapErrorBodies() = runBlocking {
        signIn("Ada")
        val body = net.json("name" to "Liga")
        // Two identical POSTs create two different groups, because each command sends a fresh
        // idempotency key.
        assertNotEquals(repository.command("POST", "groups", body), repository.command("POST", "groups", body))
        val invalid = fails<ApiProblem> { repository.command("POST", "groups", net.json("name" to " ")) }
        assertEquals(422 to "Bitte einen Gruppennamen angeben.", invalid.status to invalid.message)
        // An error body the repository knows maps to its own message.
        assertEquals("Gruppe nicht gefunden.", fails<ApiProblem> { repository.command("DELETE", "groups/404") }.message)
        // A path outside the API gets no mapped message and falls back to a generic text
        // containing the status.
        assertEquals("Serverfehler 404", fails<ApiProblem> { repository.command("PUT", "../../elsewhere") }.message)
    }

    @Test
    fun syncUploadsScoresTurnsRefusalsIntoConflictsAndKeepsThemWithoutConnection() = runBlocking {
        signIn("Ada")
        val me = repository.owner()
        val (evening, play) = play()
        // The photo sits in the owner's capture folder, so both its upload and its deletion can be
        // checked.
        val photo = File(app.filesDir, "captures/$me/$play.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        repository.enqueue(evening, play, "123450", "2024-05-01T19:00:00Z", photo.path, "ocr")
        // A second score for the same play: the server accepts the first and refuses this one,
        // which stays queued as a conflict with the server's message.
        repository.enqueue(evening, play, "99", "2024-05-01T19:00:01Z", null, "manual")
        // Sync returns true when the server was reached, even though one score ended as a
        // conflict.
        assertTrue(repository.sync())
        val conflict = repository.dao.pending(me).single()
        assertEquals(listOf("99", "conflict", "Für dieses Spiel wird kein Ergebnis mehr angenommen."),
            listOf(conflict.value, conflict.state, conflict.error))
        // The local photo file is deleted after its upload.
        assertFalse(photo.exists())
        val score = repository.get("sessions/$evening").getAsJsonArray("rounds")[0].asJsonObject
            .getAsJsonArray("plays")[0].asJsonObject.getAsJsonObject("score")
        assertEquals(listOf("123450", "2024-05-01T19:00:00Z", "ocr", "true"),
            listOf("value", "capturedAt", "source", "hasPhoto").map { score[it].asString })
        // The uploaded bytes come back unchanged from the server.
        assertArrayEquals(byteArrayOf(1, 2, 3), repository.photo(score["id"].asLong))
        // Discarding the conflict leaves the new score as the only queued row for the later
        // single().
        repository.discard(conflict)
        server.stop()
        repository.enqueue(evening, play, "7", "2024-05-01T19:00:02Z", null, "manual")
        // With the stub stopped, sync returns false and the score stays pending instead of
        // becoming a conflict.
        assertFalse(repository.sync())
        assertEquals("pending", repository.dao.pending(me).single().state)
    }

    @Test
    fun scoreSyncWorkerRetriesWithoutConnectionAndUploadsOnceTheServerAnswers() = runBlocking {
        signIn("Ada")
        val (evening, play) = play()
        // The stub is stopped before enqueueing, so the worker's first attempt cannot connect.
        server.stop()
        repository.enqueue(evening, play, "4200", "2024-05-01T19:00:00Z", null, "manual")
        // The host reports a validated network, which the work waits for.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val validated = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_VALIDATED) }
        // Both the stored capabilities and the registered callbacks are updated, so a network
        // constraint sees a validated network either way.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, validated)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, validated) }
        // WorkManager hands work on through the main looper, which this test thread runs.
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("cydanor-score-sync").get().last() }
        // The port is closed: the worker asks for a retry, and the work waits out its backoff.
        var info = work()
        withTimeout(20_000) {
            // The loop drains the main looper until the work is ENQUEUED again after at least one
            // run, which is a retry, or until it has finished.
            while (!info.state.isFinished && (info.state != WorkInfo.State.ENQUEUED || info.runAttemptCount == 0)) {
                shadowOf(getMainLooper()).idle(); delay(50); info = work()
            }
        }
        // Exactly one attempt has run, and the work is waiting out its backoff.
        assertEquals(WorkInfo.State.ENQUEUED to 1, info.state to info.runAttemptCount)
        server.restart()
        // idleFor advances the looper clock one second per pass, so the backoff passes in test
        // time rather than real time.
        withTimeout(30_000) { while (!work().state.isFinished) { shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); delay(50) } }
        assertEquals(WorkInfo.State.SUCCEEDED, work().state)
        assertEquals(emptyList<PendingScore>(), repository.dao.pending(repository.owner()))
        // The stub logged a successful upload for this play.
        assertTrue(requests.any { it.startsWith("POST /api/v1/plays/$play/score -> 200") })
    }

    @Test
    fun logoutWaitsForPendingScoresThenClearsTheAccount() = runBlocking {
        signIn("Ada")
        val me = repository.owner()
        // Fills the owner's cache, so that logout's clearing can be checked.
        repository.get("groups")
        repository.dao.draft(CaptureDraft(me, 5, "captures/$me/5.jpg", "2024-05-01T19:00:00Z"))
        File(app.filesDir, "captures/$me/5.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }
        repository.enqueue(1, 2, "100", "2024-05-01T19:00:00Z", null, "manual")
        // While a score is pending, logout is refused and nothing is cleared.
        assertEquals("Zuerst ausstehende Ergebnisse klären.", fails<IllegalStateException> { repository.logout() }.message)
        repository.discard(repository.dao.pending(me).single())
        repository.logout()
        // After logout there is no session, cache entry or draft, the owner's capture folder is
        // gone, and the server has received the logout.
        assertNull(repository.tokens.read())
        assertNull(repository.dao.cache(me, "groups"))
        assertNull(repository.dao.draft(me, 5))
        assertFalse(File(app.filesDir, "captures/$me").exists())
        assertTrue(requests.any { it.startsWith("POST /api/v1/auth/logout -> 200") })
    }
}
