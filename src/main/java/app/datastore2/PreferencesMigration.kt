package app.datastore2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.migration.e_2

class PreferencesMigration(
  private val prefs: e_2,
  private val currentData: Preferences,
) {

  /**
   * The Set<*> to Set<String> cast is unchecked, so set element types are not verified here.
   */
  @Suppress("UNCHECKED_CAST")
  fun migrate(): MutablePreferences {
    // Names of keys already in the current data; their existing values win over migrated ones.
    val keys = currentData.asMap().keys
      .map { key -> key.name }
    // Only the requested keys (all when none are given) that the current data does not hold yet
    val migrated = prefs.a
      .all
      .filter { (key, _) -> prefs.b?.contains(key) ?: true }
      .mapValues { (_, value) -> if (value is Set<*>) value.toSet() else value }
      .filter { (key, _) -> !keys.contains(key) }

    val mutablePreferences = MutablePreferences(currentData.asMap().toMutableMap(), false)
    // Values of any type not listed below match no branch and are dropped.
    migrated.forEach { (key, value) ->
      when (value) {
        is Boolean -> mutablePreferences.set(Preferences.Key<Boolean>(key), value)
        is Float -> mutablePreferences.set(Preferences.Key<Float>(key), value)
        is Int -> mutablePreferences.set(Preferences.Key<Int>(key), value)
        is Long -> mutablePreferences.set(Preferences.Key<Long>(key), value)
        is String -> mutablePreferences.set(Preferences.Key<String>(key), value)
        is Set<*> -> mutablePreferences.set(stringSetPreferencesKey(key), value as Set<String>)
      }
    }
    return MutablePreferences(mutablePreferences.asMap().toMutableMap(), true)
  }
}
