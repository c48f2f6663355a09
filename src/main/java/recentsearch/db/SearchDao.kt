/*
 * Room DAO for recent searches: observe the newest searches for a store, insert or refresh a
 * search, and delete by timestamp id.
 */
package recentsearch.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SearchDao {

    /**
     * Because `id` holds the creation time, descending order lists the newest first. Without an
     * explicit limit, at most 10 rows are emitted.
     */
    @Query("SELECT * FROM recent_searches Where storeSlug=:storeSlug Order By id DESC LIMIT :limit")
    fun observeBySlug(storeSlug: String, limit: Int = 10): Flow<List<RecentSearchEntity>>

    /**
     * A search that matches an existing text and slug pair replaces that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(recentSearchesEntity: RecentSearchEntity)

    @Query("DELETE FROM recent_searches WHERE id=:id")
    suspend fun deleteById(id:Long)
}
