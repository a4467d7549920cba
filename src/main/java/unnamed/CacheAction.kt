package unnamed

import androidx.sqlite.SQLiteConnection
import de.cydanor.app.data.LocalDao_Impl

/** Reads one cached response of an owner by its key. */
class CacheAction(private val kind: Byte, private val owner: Long, private val key: String) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = LocalDao_Impl.runCache(key, owner, connection)
}
