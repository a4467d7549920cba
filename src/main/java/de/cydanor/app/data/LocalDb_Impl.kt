/*
 * Supplies the Room database's schema and open hooks. The open delegate creates the outbox, cache
 * and drafts tables at version 1 and records the identity hash. The invalidation tracker and
 * clearAllTables cover those same three tables. dao() hands out one lazily built LocalDao_Impl.
 */
package de.cydanor.app.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * The half of LocalDb that Room's compiler would generate and Room loads by name: the schema of
 * the outbox, cache and drafts tables, with the primary keys the DAO's updates and upserts match on.
 */
class LocalDb_Impl : LocalDb() {
    /**
     * Built on the first dao() call and reused afterwards; Kotlin's lazy is synchronized by
     * default, so concurrent first callers still share one instance.
     */
    private val _dao: Lazy<LocalDao> = lazy { LocalDao_Impl(this) }

    /**
     * HASH is passed as both the identity hash and the legacy identity hash, and createAllTables
     * stores the same value.
     */
    override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(1, HASH, HASH) {
        override fun createAllTables(connection: SQLiteConnection) {
            // outbox is keyed by the text key alone, so a second row with an existing key targets
            // that key's row; photoPath and error are its only nullable columns.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `outbox` (`key` TEXT NOT NULL, `owner` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `playId` INTEGER NOT NULL, `value` TEXT NOT NULL, `capturedAt` TEXT NOT NULL, `source` TEXT NOT NULL, `photoPath` TEXT, `state` TEXT NOT NULL, `error` TEXT, PRIMARY KEY(`key`))")
            // cache is keyed by (owner, key), so each owner keeps its own copy of a response under
            // the same key; etag may be null.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`owner` INTEGER NOT NULL, `key` TEXT NOT NULL, `json` TEXT NOT NULL, `etag` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`owner`, `key`))")
            // drafts holds at most one row per owner and play.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `drafts` (`owner` INTEGER NOT NULL, `playId` INTEGER NOT NULL, `path` TEXT NOT NULL, `capturedAt` TEXT NOT NULL, PRIMARY KEY(`owner`, `playId`))")
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // Row 42 holds the identity hash; INSERT OR REPLACE keeps it a single row even if this
            // runs again.
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$HASH')")
        }

        // Drops the three app tables but leaves room_master_table in place.
        override fun dropAllTables(connection: SQLiteConnection) {
            connection.execSQL("DROP TABLE IF EXISTS `outbox`")
            connection.execSQL("DROP TABLE IF EXISTS `cache`")
            connection.execSQL("DROP TABLE IF EXISTS `drafts`")
        }

        override fun onCreate(connection: SQLiteConnection) {}

        override fun onOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

        override fun onPreMigrate(connection: SQLiteConnection) = dropFtsSyncTriggers(connection)

        override fun onPostMigrate(connection: SQLiteConnection) {}

        override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
    }

    /**
     * The two empty maps mean no shadow tables and no views; the names must match the CREATE TABLE
     * names above.
     */
    override fun createInvalidationTracker() =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "outbox", "cache", "drafts")

    /**
     * false: no foreign keys to suspend while the three tables are emptied.
     */
    override fun clearAllTables() = performClear(false, "outbox", "cache", "drafts")

    /**
     * LocalDao needs no type converters.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
        mapOf(LocalDao::class to emptyList())

    override fun dao(): LocalDao = _dao.value

    private companion object {
        const val HASH = "6f1c2d0e9a7b4c3e8d5f1a2b3c4d5e6f"
    }
}
