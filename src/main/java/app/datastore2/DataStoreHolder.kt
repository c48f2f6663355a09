/*
 * Keeps a store name, a function that produces Preferences migrations for a Context, and a single
 * cached Preferences DataStore together with a lock object.
 */
package app.datastore2

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope

class DataStoreHolder constructor(
  val name: String,
  serializer: ReplaceFileCorruptionHandler<Preferences>?,
  val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
  scope: CoroutineScope,
) {
  /**
   * Volatile, so a store cached by one thread is seen by other threads.
   */
  @Volatile
  var cachedDataStore: DataStore<Preferences>? = null

  val lock = Any()
}
