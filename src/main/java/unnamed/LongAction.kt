/*
 * Runs one LocalDao_Impl statement for the captured owner on whatever connection it is given.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import de.cydanor.app.data.LocalDao_Impl

/** LocalDao_Impl's owner-scoped statements on a connection; kind selects which one runs. */
class LongAction(private val owner: Long, private val kind: Byte) : (SQLiteConnection) -> Any? {
    /**
     * Kinds 3, 4 and 5 pick drafts, watch and pending; any other byte, such as 0 or -1, clears the
     * cache.
     */
    override fun invoke(connection: SQLiteConnection): Any? = when (kind.toInt()) {
        3 -> LocalDao_Impl.runClearDrafts(owner, connection)
        4 -> LocalDao_Impl.runWatch(owner, connection)
        5 -> LocalDao_Impl.runPending(owner, connection)
        else -> LocalDao_Impl.runClearCache(owner, connection)
    }
}
