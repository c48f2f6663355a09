/*
 * Caches the FCM token state in shared preferences: the token, the app version code it was stored
 * under, and whether the server accepted it. FcmTokenRepository writes these keys, and this class
 * reads them back.
 */
package fcm.data

import app.di2.BringoApplicationBase
import app.prefs.SharedPrefsManager
import app.util3.ActivityUtils
import javax.inject.Inject

internal class FcmTokenLocalDataSource @Inject constructor(
    val context: BringoApplicationBase,
    val sharedPrefsManager: SharedPrefsManager
) {

    fun getFcmToken(): String? {
        val key = "fcm_app_version"
        val lastRegisteredApp = sharedPrefsManager.preferences.getLong(key, 0L)
        // A token stored under another version code reads as null. This forces a fresh server call
        // after an app update.
        return if (lastRegisteredApp == ActivityUtils.getAppVersionCode(context)) {
            val tokenKey = "fcm_token"
            // A missing or blank stored string also yields null.
            sharedPrefsManager.preferences.getString(tokenKey, "").takeIf { !it.isNullOrBlank() }
        } else {
            null
        }
    }

    /** Forgets the stored token and the app version it was stored for. */
    fun clear() {
        sharedPrefsManager.remove("fcm_token")
        sharedPrefsManager.remove("fcm_app_version")
    }

    fun isTokenSentToServer(): Boolean {
        val key = "fcm_token_sent_to_server"
        return sharedPrefsManager.preferences.getBoolean(key, false)
    }
}
