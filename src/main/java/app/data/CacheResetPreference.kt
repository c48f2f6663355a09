package app.data

import android.content.SharedPreferences
import app.prefs.SharedPrefsManager

class CacheResetPreference(val sharedPrefsManager: SharedPrefsManager) {

    private val sharedPreferences: SharedPreferences
        get() = sharedPrefsManager.preferences

    /** @return `true` if the cache should be reset, otherwise `false`. */
    fun getCacheReset(): Boolean {
        // Reads key "reset_cache" on every call; false when it was never written.
        return sharedPreferences.getBoolean("reset_cache", false)
    }
}
