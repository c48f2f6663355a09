/*
 * Reads app details through the application context: version code and name come from the package
 * manager via the getPackageInfo extension, alongside a notification-permission check and a helper
 * that uppercases the first letter of a string using the first configured locale.
 */
package app.support

import android.os.Build
import app.di2.BringoApplicationBase
import androidx.core.app.NotificationManagerCompat

internal class AppInfo(val context: BringoApplicationBase) {
    fun capitalizeFirstLetter(string: String): String {
        return if (string.isNotEmpty()) {
            val firstLetter = string.first()
            val firstLetterUppercase = if (firstLetter.isLowerCase()) {
                // A locale is looked up only when the first char is lowercase. The first entry of
                // the configuration's locale list is used, so "istanbul" under a Turkish locale
                // becomes "İstanbul".
                val locale = context.resources.configuration.locales.get(0)
                firstLetter.uppercase(locale)
            } else firstLetter.toString()
            // For a one-char string, substring(1) is empty, so "a" yields "A".
            firstLetterUppercase + string.substring(1)
        } else string
    }

    fun getVersionCode(): Long =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 the version code is a Long; older releases only expose the Int field,
            // which is widened below.
            context.packageManager.getPackageInfo(context.packageName).longVersionCode
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toLong()
        }

    /**
     * versionName is nullable, so a package without one throws NullPointerException here.
     */
    fun getVersionName(): String = context.packageManager.getPackageInfo(context.packageName).versionName!!

    fun isNotificationsEnabled() = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
