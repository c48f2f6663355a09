/*
 * Room entity for one recent search, keyed by the pair of search text and store slug. Equality and
 * hashing use only that pair, so a repeated search in the same store counts as the same row even
 * when its createdAt differs.
 */
package recentsearch.db

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "recent_searches", primaryKeys = arrayOf("searchString", "storeSlug"))
class RecentSearchEntity(val searchString: String, val storeSlug: String) {
    // Stored in the `id` column; searches are listed newest first by it.
    @ColumnInfo(name = "id")
    var createdAt: Long = System.currentTimeMillis()

    /**
     * Compares only the two primary-key fields and ignores createdAt, matching the table's
     * composite key.
     */
    override fun equals(other: Any?): Boolean {
        if (this===other) return true
        if (other !is RecentSearchEntity) return false
        if (searchString!=other.searchString) return false
        if (storeSlug!=other.storeSlug) return false
        return true
    }

    override fun hashCode(): Int = searchString.hashCode()*31+storeSlug.hashCode()
    override fun toString(): String = "RecentSearchesEntity(searchString=$searchString, storeSlug=$storeSlug)"
}
