package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import de.cydanor.app.CydanorApp
import de.cydanor.app.data.ApiProblem
import de.cydanor.app.data.Group
import de.cydanor.app.data.GroupDetail
import de.cydanor.app.data.OcrProfile
import de.cydanor.app.data.PendingScore
import de.cydanor.app.data.Play
import de.cydanor.app.data.Repository
import de.cydanor.app.data.Round
import de.cydanor.app.data.Snapshot
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SessionViewModel(application: Application) : BaseViewModel() {
    @JvmField val repository: Repository = (application as CydanorApp).component.value
    val mutableUiState = MutableStateFlow(UiState(user = repository.tokens.read()?.user))
    @JvmField val uiState = UiStateView(mutableUiState)
    val preferences = application.getSharedPreferences("selection", Context.MODE_PRIVATE)
    /**
     * The key is per owner, so each account restores its own session; 0 means no session is
     * selected.
     */
    var activeSessionId = preferences.getLong("session-${repository.owner()}", 0L)
    var groupJob: Job? = null
    var pendingJob: Job? = null

    init {
        // Groups are fetched only when an owner is set.
        // A failure is left to the start-up loader, which shows the offline notice or asks to sign in.
        if (repository.owner() != 0L) viewModelScope.launch { runCatching { loadGroups() } }
        viewModelScope.launch { refreshSession() }
        // The release check stays quiet when the server can't be reached.
        viewModelScope.launch { runCatching { checkRelease() } }
    }

    fun launchAction(block: suspend () -> Unit) {
        // Actions started while loading are dropped, not queued.
        if (uiState.state.value.loading) return
        // Cancellation is rethrown so the coroutine still stops; any other failure becomes a user
        // message.
        viewModelScope.launch { try { block() } catch (cancelled: CancellationException) { throw cancelled } catch (failure: Exception) { showMessage(failure.businessMessage()) } }
    }

    fun showMessage(message: String?) {
        mutableUiState.update { it.copy(message = message) }
    }

    /** Clears the message and the error once the screen has shown them. */
    fun clearMessages() {
        mutableUiState.update { it.copy(message = null, error = null) }
    }

    fun showScreen(screen: String) {
        mutableUiState.update { it.copy(screen = screen) }
        // Opening the statistics screen triggers a refresh, which is skipped while loading.
        if (screen == "Statistiken") launchAction { refreshSession(); loadStatistics() }
    }

    suspend fun refreshSession() {
        // Once a 401 sets syncBlocked, every later refresh returns here without syncing.
        if (repository.owner() == 0L || uiState.state.value.syncBlocked) return
        try {
            repository.sync()
            val session = uiState.state.value.snapshot?.session
            if (session != null) loadSession(session.id)
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Exception) {
            val problem = failure as? ApiProblem
            // On 403 or 404 the owner's cache and shown data are cleared, and syncing stays
            // allowed.
            if (problem != null && problem.status in listOf(403, 404)) {
                repository.dao.clearCache(repository.owner())
                mutableUiState.update { it.copy(snapshot = null, groupDetail = null, loaded = false, message = "Kein Zugriff mehr auf diesen Spielabend.") }
                return
            }
            // The flag stays set until the user signs in again, so one 401 blocks later syncs.
            mutableUiState.update { it.copy(loaded = false, syncBlocked = it.syncBlocked || problem?.status == 401) }
        }
    }

    suspend fun loadGroups() {
        val body = repository.get("groups")
        val groups = parseGroups(body.toString())
        mutableUiState.update { it.copy(groups = groups, loaded = true) }
    }

    fun parseGroups(body: String): List<Group> = repository.net.gson.fromJson(JsonParser.parseString(body).asJsonObject.get("groups"), Array<Group>::class.java).toList()

    suspend fun loadSession(sessionId: Long) {
        val body = repository.get("sessions/$sessionId", conditional = true)
        // Responses for a session that is no longer active are dropped.
        if (activeSessionId == sessionId) mutableUiState.update { it.copy(snapshot = repository.net.gson.fromJson(body, Snapshot::class.java), loaded = true, syncedAt = System.currentTimeMillis()) }
    }

    suspend fun selectGroup(groupId: Long, reset: Boolean) {
        val detail = repository.net.gson.fromJson(repository.get("groups/$groupId"), GroupDetail::class.java)
        val current = uiState.state.value
        // A running group job is cancelled only when a different group is chosen.
        if (current.groupDetail?.group?.id != groupId) groupJob?.cancel()
        preferences.edit().putLong("group-${repository.owner()}", groupId).apply()
        // Items are kept only while the same group stays selected.
        mutableUiState.update { it.copy(groupDetail = detail, snapshot = if (reset) null else it.snapshot, loaded = true, dialog = null, pendingSession = null, items = if (it.groupDetail?.group?.id == groupId) it.items else emptyList()) }
        // Resetting zeroes activeSessionId, so late responses for the old session are dropped by
        // loadSession.
        if (reset) { activeSessionId = 0L; preferences.edit().remove("session-${repository.owner()}").apply() }
    }

    suspend fun selectEvening(sessionId: Long) {
        // activeSessionId must be set before loadSession, or its response fails the check and is
        // discarded.
        activeSessionId = sessionId; loadSession(sessionId); preferences.edit().putLong("session-${repository.owner()}", sessionId).apply(); mutableUiState.update { it.copy(screen = "Aktives Spiel") }
    }

    /**
     * Keeps the signed-in account's unsent scores in the state while the outbox changes; when one
     * leaves it (sent in the background, too), the open evening is reloaded to show it.
     */
    suspend fun watchUpdates() {
        var shown = emptyList<PendingScore>()
        repository.dao.watch(repository.owner()).collect { scores ->
            mutableUiState.update { it.copy(pendingScores = scores) }
            val left = shown.any { old -> scores.none { it.key == old.key } }
            shown = scores
            if (left) refreshSession()
        }
    }

    /** Queues a score of [play] on this device, then tries to send it; the screen does not wait. */
    fun submitScore(play: Play, value: String, recognized: String, photo: File?, capturedAt: String) {
        launchAction { enqueueMachine(play.id, value, capturedAt, photo?.path, if (value == parseScore(recognized)) "ocr" else "manual") {} }
    }

    /** Saves [profile] as the crop of the machine [round] is played on. */
    fun saveOcrProfile(round: Round, profile: OcrProfile) {
        launchAction(RoundUpdateAction(this, round.machineId, profile, null, 2))
    }
}

/** The text a failed action shows: the server's message, or a hint when it can't be reached. */
fun Throwable.businessMessage(): String? =
    if (this is IOException) "Keine Verbindung zum Server. Verbindung pr\u00fcfen." else message
