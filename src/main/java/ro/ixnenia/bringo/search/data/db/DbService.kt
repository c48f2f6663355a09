/*
 * Declares the Room database whose one abstract accessor hands out the search DAO.
 */
package ro.ixnenia.bringo.search.data.db

import androidx.room.RoomDatabase
import recentsearch.db.SearchDao

abstract class DbService : RoomDatabase() {
    abstract fun searchDao(): SearchDao
}
