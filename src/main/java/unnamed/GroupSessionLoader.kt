/*
 * Runs as a suspend body on a SessionViewModel taken from input: it loads the groups, selects the
 * group of the state's group detail again with false as the second argument, then loads the
 * session of the state's snapshot. Each null along the way skips only its own step, so a missing
 * group detail still lets the session load.
 */
package unnamed

import de.cydanor.app.data.Evening
import de.cydanor.app.data.Group
import de.cydanor.app.data.GroupDetail
import de.cydanor.app.data.Snapshot
import kotlin.coroutines.Continuation

/**
 * Loads groups, reloads the shown group and then its session.
 */
class GroupSessionLoader(
    @JvmField val input: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : suspend () -> Unit {

    override suspend fun invoke() {
        val sessionViewModel = input as SessionViewModel
        val uiState = sessionViewModel.uiState
        sessionViewModel.loadGroups()
        // uiState.value is read anew after each call instead of once at the start.
        val groups: GroupDetail? = (uiState.value as UiState).groupDetail
        if (groups != null) {
            val firstGroup: Group? = groups.group
            if (firstGroup != null) {
                val id = firstGroup.id
                sessionViewModel.selectGroup(id, false)
            }
        }

        val currentSnapshot: Snapshot? = (uiState.value as UiState).snapshot
        if (currentSnapshot != null) {
            val session: Evening? = currentSnapshot.session
            if (session != null) {
                val id = session.id
                sessionViewModel.loadSession(id)
            }
        }
    }
}
