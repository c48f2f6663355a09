package app.datastore2

import android.content.Context

class DataStoreHolder constructor(
  val name: String,
  serializer: x5.b_2?,
  val produceMigrations: (Context) -> List<w5.g_2<a6.g_2>>,
  scope: ox.d_2,
) {
  /**
   * Volatile, so a store set on one thread is seen by readers on other threads.
   */
  @Volatile
  var cachedDataStore: a6.d_2? = null

  val lock = Any()
}
