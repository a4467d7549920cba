package unnamed

import androidx.sqlite.SQLiteConnection
import de.cydanor.app.data.LocalDao_Impl

/** Removes one outbox row by its key. */
class PatternLabel(private val key: String, private val kind: Byte) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = LocalDao_Impl.runRemove(connection, key)
}
