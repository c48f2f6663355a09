package ro.ixnenia.bringo.search.data.db

import i7.k0_2
import recentsearch.db.SearchDao

internal abstract class DbService : k0_2() {
    /**
     * Subclasses supply the DAO; DbService_Impl hands back one shared instance.
     */
    abstract fun searchDao(): SearchDao
}
