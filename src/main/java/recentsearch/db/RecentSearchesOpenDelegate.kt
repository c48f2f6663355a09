/*
 * Tells Room how to build, drop and check the version-1 schema for recent_searches. On creation it
 * makes the table and stores the identity hash in room_master_table. On open it registers the
 * connection for invalidation tracking. Schema validation compares the expected column layout
 * against the live table. The first hash passed to the constructor is the same one written into
 * room_master_table.
 */
package recentsearch.db

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import ro.ixnenia.bringo.search.data.db.DbService_Impl

internal class RecentSearchesOpenDelegate(private val database: DbService_Impl) :
        RoomOpenDelegate(
                1,
                "b33b8f0aefbee25f89a82234d260b3ec",
                "b93212c631d23be01f65e73f59253c18"
        ) {
    override fun createAllTables(connection: SQLiteConnection) {
        // The composite primary key on searchString and storeSlug is what makes the adapter's
        // INSERT OR REPLACE overwrite a repeated search.
        connection.execSQL("""
            CREATE TABLE IF NOT EXISTS `recent_searches` (`searchString` TEXT NOT NULL, `storeSlug` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`searchString`, `storeSlug`))
            """.trimIndent())
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row at the fixed key, so running table creation again
        // does not add duplicate hash rows.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b33b8f0aefbee25f89a82234d260b3ec')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `recent_searches`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        // This sets up change tracking on the opened connection. Without it, the flows from
        // observeBySlug would have no table-change signal to re-query on.
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
        // Removes full-text-search sync triggers after migrations. This schema defines no FTS
        // tables.
        dropFtsSyncTriggers(connection)
    }

    /**
     * The fourth Column argument is the position in the primary key: searchString is 1, storeSlug
     * is 2 and id is 0, meaning id is not in the key. The expected table declares no foreign keys
     * or indices, so any extra one on the live table fails the check.
     */
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val columnsRecentSearches: MutableMap<String, TableInfo.Column> = mutableMapOf()
        columnsRecentSearches.put("searchString", TableInfo.Column("searchString", "TEXT", true, 1,
                null, TableInfo.CREATED_FROM_ENTITY))
        columnsRecentSearches.put("storeSlug", TableInfo.Column("storeSlug", "TEXT", true, 2, null,
                TableInfo.CREATED_FROM_ENTITY))
        columnsRecentSearches.put("id", TableInfo.Column("id", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysRecentSearches: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val indicesRecentSearches: MutableSet<TableInfo.Index> = mutableSetOf()
        val infoRecentSearches: TableInfo = TableInfo("recent_searches", columnsRecentSearches,
                foreignKeysRecentSearches, indicesRecentSearches)
        val existingRecentSearches: TableInfo = TableInfo.read(connection, "recent_searches")
        // On a mismatch, the result carries both the expected and the found table descriptions to
        // show how the live schema differs.
        if (!infoRecentSearches.equals(existingRecentSearches)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "recent_searches(ro.ixnenia.bringo.search.data.db.RecentSearchesEntity).\n Expected:\n" +
                    infoRecentSearches + "\n Found:\n" + existingRecentSearches)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
