package unnamed

import androidx.sqlite.SQLiteConnection
import de.cydanor.app.data.LocalDao_Impl

/** LocalDao_Impl's draft statements for one owner and play; kind 0 removes, 1 reads. */
class TwoLongAction(private val kind: Byte, private val owner: Long, private val playId: Long) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind.toInt()) {
        0 -> LocalDao_Impl.runRemoveDraft(owner, playId, connection)
        else -> LocalDao_Impl.runDraftQuery(owner, playId, connection)
    }
}
