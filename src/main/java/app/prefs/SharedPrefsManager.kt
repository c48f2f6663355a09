package app.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's shared preferences (the package's default preferences file). [prefs] and
 * [sharedPreferences] are the same store as [preferences].
 */
class SharedPrefsManager(context: Context) {
    @JvmField
    val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    val prefs: SharedPreferences
        get() = preferences

    val sharedPreferences: SharedPreferences
        get() = preferences

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
