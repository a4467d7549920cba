package unnamed

import android.os.Looper.getMainLooper
import androidx.work.impl.WorkManagerImpl
import de.cydanor.app.CydanorApp
import de.cydanor.app.data.Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

/** The set-up the view-model tests share: the API stub, the app's Repository and its SessionViewModel. */
abstract class ViewModelTest {
    val server = StubServer().also { System.setProperty("cydanor.baseUrl", it.baseUrl) }
    // Robolectric keeps statics between tests: each test gets a WorkManager of its own application.
    val app = (RuntimeEnvironment.getApplication() as CydanorApp)
        .also { WorkManagerImpl.setDelegate(WorkManagerImpl(it, it.workManagerConfiguration)) }
    val repository: Repository = app.component.value
    val net = repository.net

    @After
    fun stop() = server.stop()

    /** Runs [job] off the main thread while the main looper serves the view model's coroutines. */
    fun <T> run(job: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { job() }
        repeat(3000) {
            shadowOf(getMainLooper()).idle()
            if (result.isCompleted) return runBlocking { result.await() }
            Thread.sleep(5)
        }
        throw AssertionError("The job never finished")
    }

    fun signIn(name: String) = run { repository.login(true, name, "$name@example.org", "correct horse battery") }

    /** POSTs [path] with [pairs] and returns the new object's id. */
    fun create(path: String, vararg pairs: Pair<String, Any?>): Long =
        run { repository.command("POST", path, net.json(*pairs)) }.let { (it.getAsJsonObject("group") ?: it)["id"].asLong }

    /** A group of the signed-in user with a machine and a live evening: (group, machine, evening). */
    fun league(mode: String = "single"): Triple<Long, Long, Long> {
        val group = create("groups", "name" to "Liga")
        val machine = create("groups/$group/machines", "name" to "Medieval Madness")
        return Triple(group, machine, create("groups/$group/sessions", "name" to "Abend", "mode" to mode, "scoring" to "10,7,5"))
    }

    /** Lets the view model's coroutines run until its state satisfies [done]. */
    fun SessionViewModel.await(done: (UiState) -> Boolean): UiState {
        repeat(2000) {
            shadowOf(getMainLooper()).idle()
            if (done(uiState.value)) return uiState.value
            Thread.sleep(10)
        }
        throw AssertionError("The state never got there: ${uiState.value}")
    }

    /** Runs an action the way the screens do, and waits for its outcome. */
    fun SessionViewModel.act(action: suspend () -> Unit, done: (UiState) -> Boolean): UiState {
        launchAction(action)
        return await(done)
    }
}
