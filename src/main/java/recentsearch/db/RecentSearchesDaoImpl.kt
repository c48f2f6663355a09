/*
 * Implements SearchDao against a RoomDatabase using prepared SQLite statements. observeBySlug
 * wraps a read query in a Flow that re-runs when recent_searches changes. insert delegates row
 * binding to RecentSearchesAdapter. deleteById runs a single delete statement. Every statement is
 * closed in a finally block, so a failed step or bind still releases it.
 */
package recentsearch.db

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

internal class RecentSearchesDaoImpl(
  private val __db: RoomDatabase,
) : SearchDao {
  /**
   * One adapter instance is reused for every insert, and it supplies both the SQL and the
   * parameter binding.
   */
  private val __adapter: RecentSearchesAdapter = RecentSearchesAdapter()

  public override fun observeBySlug(storeSlug: String, limit: Int): Flow<List<RecentSearchEntity>>
      {
    val _sql: String =
        "SELECT * FROM recent_searches Where storeSlug=? Order By id DESC LIMIT ? "
    // Listing "recent_searches" as the observed table makes the block run again after inserts or
    // deletes on it, and each run emits a fresh list.
    return createFlow(__db, false, arrayOf("recent_searches"), {
      _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, storeSlug)
        _argIndex = 2
        _stmt.bindLong(_argIndex, limit.toLong())
        // Columns are looked up by name rather than by position, so the reads do not depend on the
        // column order behind `SELECT *`. A missing column throws.
        val _columnIndexOfSearchString: Int = getColumnIndexOrThrow(_stmt, "searchString")
        val _columnIndexOfStoreSlug: Int = getColumnIndexOrThrow(_stmt, "storeSlug")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<RecentSearchEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RecentSearchEntity
          val _tmpSearchString: String
          _tmpSearchString = _stmt.getText(_columnIndexOfSearchString)
          val _tmpStoreSlug: String
          _tmpStoreSlug = _stmt.getText(_columnIndexOfStoreSlug)
          _item = RecentSearchEntity(_tmpSearchString,_tmpStoreSlug)
          // This overwrites the constructor's default of the current time with the stored value.
          // Without it, every loaded row would carry the load time.
          _item.createdAt = _stmt.getLong(_columnIndexOfId)
          _result.add(_item)
        }
        // When no row matches the slug, the result is an empty list, not null.
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  public override suspend fun insert(recentSearchesEntity: RecentSearchEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __adapter.insert(_connection, recentSearchesEntity)
  }

  /**
   * `id` holds the creation timestamp, so this removes every row stored with that exact value. If
   * nothing matches, it does nothing and raises no error.
   */
  public override suspend fun deleteById(id: Long): Unit {
    val _sql: String = "DELETE FROM recent_searches WHERE id=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
