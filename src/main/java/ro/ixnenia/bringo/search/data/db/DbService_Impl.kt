package ro.ixnenia.bringo.search.data.db

import i7.t0_2
import i7.t_2
import kotlin.reflect.KClass
import recentsearch.db.RecentSearchesOpenDelegate
import recentsearch.db.SearchDao
import recentsearch.SearchDao_Impl

internal class DbService_Impl : DbService() {

    // The DAO is created on first access.
    @JvmField
    val daoLazy: Lazy<SearchDao> = lazy { SearchDao_Impl(this) }

    override fun e(): t_2 {
        val shadowTablesMap = LinkedHashMap<String, String>()
        val viewTables = LinkedHashMap<String, Set<String>>()

        // No shadow tables or views are declared; "recent_searches" is the only table name passed.
        return t_2(this, shadowTablesMap, viewTables, "recent_searches")
    }

    /**
     * Always returns a new empty list; the given specs are not read.
     */
    override fun d(autoMigrationSpecs: LinkedHashMap<KClass<*>, Any>): List<Any?> {
        return ArrayList()
    }

    override fun f(): t0_2 {
        return RecentSearchesOpenDelegate(this)
    }

    override fun n(): Set<KClass<*>> {
        return LinkedHashSet()
    }

    // Maps the DAO class to the classes it needs, here none.
    override fun p(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        map[SearchDao::class] = emptyList()
        return map
    }

    override fun searchDao(): SearchDao {
        // Kotlin's default lazy is synchronized, so every call gets the same DAO, even across
        // threads.
        return daoLazy.value
    }

}
