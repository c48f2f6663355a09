/*
 * Display and cache settings are read from and written to the SharedPreferences held by
 * localDataSource, and each property is a plain get or put on one key. Orientation locking
 * defaults to true and dark mode to false. resetCache reads through getCacheReset but writes the
 * "reset_cache" key directly. Both helpers choose the typed SharedPreferences call by the reified
 * type, and any type other than Boolean, Float, Int, Long, String or a Set throws an Error.
 */
package app.cache2

import android.content.SharedPreferences
import app.data.CacheResetPreference

class DisplayPrefs(private val localDataSource: CacheResetPreference):AddressSearchState {

    override var orientationLocked:Boolean
        get() {
            return localDataSource.sharedPrefsManager.sharedPreferences.getSharedPreference(
                "orientation_locked",true
            )

        }
        set(value) = localDataSource.sharedPrefsManager.sharedPreferences.setSharedPreference("orientation_locked",value)

    override var darkModeAllowed:Boolean
        get() {
            return  localDataSource.sharedPrefsManager.sharedPreferences.getSharedPreference(
                "dark_mode_allow",
                false
            )
        }
        set(value) = localDataSource.sharedPrefsManager.sharedPreferences.setSharedPreference("dark_mode_allow",value)

    override var resetCache:Boolean
        get() {
            return localDataSource.getCacheReset()
        }
        set(value) {
            localDataSource.sharedPrefsManager.sharedPreferences.setSharedPreference("reset_cache",value)
        }

    // Reads a value by its type; a missing String or Set value fails the cast to T
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> SharedPreferences.getSharedPreference(key: String, defaultValue: T): T {
        return when (T::class) {
            Boolean::class -> getBoolean(key, defaultValue as Boolean) as T
            // A null default, which can only happen when T is a nullable type, becomes zero here
            // because the typed getters need a non-null primitive default.
            Float::class -> getFloat(key, (defaultValue as? Float) ?: 0f) as T
            Int::class -> getInt(key, (defaultValue as? Int) ?: 0) as T
            Long::class -> getLong(key, (defaultValue as? Long) ?: 0L) as T
            String::class -> getString(key, defaultValue as? String) as T
            else -> {
                // The Set check cannot see the element type, so the cast to Set<String> is
                // unchecked and a set of other elements is not caught here.
                if (defaultValue !is Set<*>) {
                    throw Error("Unable to get shared preference with value type '${T::class.simpleName}'. Use getObject")
                }
                getStringSet(key, defaultValue as Set<String>) as T
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> SharedPreferences.setSharedPreference(key: String, value: T) {
        val editor = edit()
        // The branch is chosen by T::class, so Boolean and Boolean? both reach putBoolean, and a
        // null value then fails the cast.
        when (T::class) {
            Boolean::class -> editor.putBoolean(key, value as Boolean)
            Float::class -> editor.putFloat(key, value as Float)
            Int::class -> editor.putInt(key, value as Int)
            Long::class -> editor.putLong(key, value as Long)
            String::class -> editor.putString(key, value as String)
            else -> {
                if (value !is Set<*>) {
                    throw Error("Unable to get shared preference with value type '${T::class.simpleName}'. Use setObject")
                }
                editor.putStringSet(key, value as Set<String>)
            }
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // failed write is not reported to the caller.
        editor.apply()
    }
}
