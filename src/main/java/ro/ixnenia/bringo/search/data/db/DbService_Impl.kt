/*
 * Supplies Room's database plumbing for a single table, recent_searches: the invalidation tracker
 * watches it, clearing empties it, and schema opening is handed to a separate open delegate. The
 * search DAO is built once and shared by every searchDao() call. No auto-migrations,
 * auto-migration specs or type converters are registered.
 */
package ro.ixnenia.bringo.search.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import recentsearch.db.RecentSearchesOpenDelegate
import recentsearch.db.SearchDao
import recentsearch.db.RecentSearchesDaoImpl

internal class DbService_Impl : DbService() {

    // The DAO is created on first access.
    @JvmField
    val daoLazy: Lazy<SearchDao> = lazy { RecentSearchesDaoImpl(this) }

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = LinkedHashMap<String, String>()
        val viewTables = LinkedHashMap<String, Set<String>>()

        // With empty shadow-table and view maps, only changes to recent_searches trigger
        // invalidation.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "recent_searches")
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList()
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        // Each call builds a new delegate bound to this database, so it can call
        // initInvalidationTracker.
        return RecentSearchesOpenDelegate(this)
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return LinkedHashSet()
    }

    // Maps the DAO class to the classes it needs, here none.
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        map[SearchDao::class] = emptyList()
        return map
    }

    override fun searchDao(): SearchDao {
        return daoLazy.value
    }

    override fun clearAllTables() {
        // Only recent_searches is named, so that is the one table emptied.
        performClear(false, "recent_searches")
    }

    // The open delegate is a separate class, so it reaches the protected tracker set-up here.
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
