/*
 * Passes each developer setting straight through to one AddressSearchState flag, with nothing
 * cached, so a setter's value is what the next matching getter returns; isDevToolsEnabled instead
 * reads the build's debuggable flag.
 */
package app.cache2

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * Reads and changes the developer settings; the developer tools are offered only in debuggable
 * builds.
 */
class DevToolsInteractor(
    private val context: Context,
    private val prefs: AddressSearchState,
) {
    fun isDevToolsEnabled(): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    fun isEnabled(): Boolean = prefs.orientationLocked

    fun isCacheResetEnabled(): Boolean = prefs.resetCache

    fun setCacheResetEnabled(enabled: Boolean) {
        prefs.resetCache = enabled
    }

    fun isDarkModeAllowed(): Boolean = prefs.darkModeAllowed

    fun setDarkModeAllowed(allowed: Boolean) {
        prefs.darkModeAllowed = allowed
    }

    /**
     * Reads the same darkModeAllowed flag as isDarkModeAllowed and isDarkModeEnabled.
     */
    fun isDarkThemeEnabled(): Boolean = prefs.darkModeAllowed

    fun isDarkModeEnabled(): Boolean = prefs.darkModeAllowed

    fun isOrientationLocked(): Boolean = prefs.orientationLocked

    fun setOrientationLocked(locked: Boolean) {
        prefs.orientationLocked = locked
    }
}
