/*
 * Binds a RecentSearchEntity into an insert-or-replace statement for the recent_searches table.
 */
package recentsearch.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

internal class RecentSearchesAdapter(
) : EntityInsertAdapter<RecentSearchEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `recent_searches` (`searchString`,`storeSlug`,`id`) VALUES (?,?,?)"

  /**
   * Parameter indices 1 to 3 follow the column order of the query. Repeating a search therefore
   * replaces the old row and stores its new createdAt in `id`.
   */
  protected override fun bind(statement: SQLiteStatement, entity: RecentSearchEntity) {
    statement.bindText(1, entity.searchString)
    statement.bindText(2, entity.storeSlug)
    statement.bindLong(3, entity.createdAt)
  }
}
