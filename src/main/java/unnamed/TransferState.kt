package unnamed

import de.cydanor.app.data.Evening
import de.cydanor.app.data.Group
import de.cydanor.app.data.GroupDetail
import de.cydanor.app.data.PendingScore
import de.cydanor.app.data.Release
import de.cydanor.app.data.Snapshot
import de.cydanor.app.data.Statistics
import de.cydanor.app.data.User

/** The Kotlin files name the UI state UiState, the Java screens TransferState: one class. */
typealias UiState = TransferState

/**
 * Everything the screens show. Every field has a default and is a plain field for the Java
 * screens; the other names a field is read under are kept in step with it below.
 */
data class TransferState(
    @JvmField val user: User? = null,
    @JvmField val groups: List<Group> = emptyList(),
    /** The selected group. */
    @JvmField val groupDetail: GroupDetail? = null,
    /** The open evening. */
    @JvmField val snapshot: Snapshot? = null,
    /** The title of the shown tab. */
    @JvmField val screen: String = "Dashboard",
    @JvmField val loading: Boolean = false,
    /** True after a load from the server succeeded, false after one failed. */
    @JvmField val loaded: Boolean = false,
    /** Set by a 401: the account has to sign in again. */
    @JvmField val syncBlocked: Boolean = false,
    /** When the shown evening was last loaded, in epoch milliseconds. */
    @JvmField val syncedAt: Long? = null,
    @JvmField val message: String? = null,
    @JvmField val error: String? = null,
    /** The signed-in account's scores that the server has not confirmed yet. */
    @JvmField val pendingScores: List<PendingScore> = emptyList(),
    /** The evenings of the month shown in the calendar. */
    @JvmField val sessions: List<Evening> = emptyList(),
    @JvmField val statistics: Statistics? = null,
    @JvmField val inviteCode: String? = null,
    /** A newer release than the installed one, if there is one. */
    @JvmField val release: Release? = null,
    @JvmField val items: List<Any?> = emptyList(),
    @JvmField val dialog: String? = null,
    @JvmField val pendingSession: Any? = null,
) {
    @JvmField val currentUser = user
    @JvmField val detail = groupDetail
    @JvmField val group = groupDetail
    @JvmField val game = groupDetail
    @JvmField val selectedTab = screen
    @JvmField val title = screen
    @JvmField val tab = screen
    @JvmField val busy = loading
    @JvmField val online = loaded
    @JvmField val loginRequired = syncBlocked
    @JvmField val stale = syncBlocked
    @JvmField val lastSync = syncedAt
    @JvmField val cachedAt = syncedAt
    @JvmField val notice = message
    @JvmField val pending = pendingScores
    @JvmField val pendingTransfers = pendingScores
    @JvmField val calendarEvenings = sessions
}
