package unnamed

import androidx.sqlite.SQLiteConnection
import de.cydanor.app.data.Cached
import de.cydanor.app.data.CaptureDraft
import de.cydanor.app.data.LocalDao_Impl

/** Upserts an entity through LocalDao_Impl's adapters; kind 18 is a draft, 19 a cached response. */
class EntityAction(private val dao: LocalDao_Impl, private val entity: Any, private val kind: Byte) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind.toInt()) {
        18 -> LocalDao_Impl.runDraftUpsert(dao, entity as CaptureDraft, connection)
        else -> LocalDao_Impl.runSave(dao, entity as Cached, connection)
    }
}
