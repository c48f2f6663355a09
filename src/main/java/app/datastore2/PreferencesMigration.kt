/*
 * Merges entries from prefs.a into a copy of currentData's map and never overwrites keys that
 * currentData already holds. Each value goes to f with a key built for its runtime type, values of
 * any other type are skipped, and the result is a new c_2 with the flag true.
 */
package app.datastore2

import util.c_2
import util.g_2
import util.i_2
import app.migration.e_2

class PreferencesMigration(
  private val prefs: e_2,
  private val currentData: g_2,
) {

  @Suppress("UNCHECKED_CAST")
  fun migrate(): c_2 {
    // These are the key names of existing entries, used below to leave their values untouched.
    val keys = currentData.a().keys
      .map { key -> key.a }
    // Only the requested keys (all when none are given) that the current data does not hold yet
    val migrated = prefs.a
      .all
      .filter { (key, _) -> prefs.b?.contains(key) ?: true }
      .mapValues { (_, value) -> if (value is Set<*>) value.toSet() else value }
      .filter { (key, _) -> !keys.contains(key) }

    val mutablePreferences = c_2(currentData.a().toMutableMap(), false)
    migrated.forEach { (key, value) ->
      when (value) {
        is Boolean -> mutablePreferences.f(g_2.a_2<Boolean>(key), value)
        is Float -> mutablePreferences.f(g_2.a_2<Float>(key), value)
        is Int -> mutablePreferences.f(g_2.a_2<Int>(key), value)
        is Long -> mutablePreferences.f(g_2.a_2<Long>(key), value)
        is String -> mutablePreferences.f(g_2.a_2<String>(key), value)
        is Set<*> -> mutablePreferences.f(i_2.a(key), value as Set<String>)
      }
    }
    return c_2(mutablePreferences.a().toMutableMap(), true)
  }
}
