package app.util3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import java.util.Locale

/**
 * Context helpers used from Kotlin and Java alike.
 */
object ActivityUtils {

    @JvmStatic
    fun getString(context: Context, @StringRes resId: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) context.getString(resId) else context.getString(resId, *formatArgs)

    @JvmStatic
    fun getQuantityString(context: Context, @PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) context.resources.getQuantityString(resId, quantity)
        else context.resources.getQuantityString(resId, quantity, *formatArgs)

    /** The string in the app's current language. */
    @JvmStatic
    fun getLocalizedString(context: Context, @StringRes resId: Int): String = context.getString(resId)

    /** The string in [locale], whatever the app's current language is. */
    @JvmStatic
    fun getLocalizedString(context: Context, locale: Locale, @StringRes resId: Int): String {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration).getString(resId)
    }

    /** The activity [context] belongs to, unwrapping ContextWrappers; null if there is none. */
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /** The installed app's version code; 0 if the package cannot be read. */
    @JvmStatic
    fun getAppVersionCode(context: Context): Long = runCatching {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            info.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            info.versionCode.toLong()
        }
    }.getOrDefault(0L)

    /** The android.resource:// address of the drawable [resId] of this app. */
    @JvmStatic
    fun getDrawableUri(context: Context, resId: Int): android.net.Uri =
        android.net.Uri.parse("android.resource://${context.packageName}/$resId")

    /**
     * True while no app language has been applied yet (the per-app locale list is empty), so the
     * default language still has to be stored and applied.
     */
    @JvmStatic
    fun needsLanguageSync(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.getSystemService(android.app.LocaleManager::class.java)?.applicationLocales?.isEmpty ?: true
        } else {
            androidx.appcompat.app.AppCompatDelegate.getApplicationLocales().isEmpty
        }

    /** Opens the store page of [packageName]: the Play Store app, else its web page. */
    @JvmStatic
    fun openStore(context: Context, packageName: String) {
        val flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            context.startActivity(
                android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=$packageName"))
                    .addFlags(flags)
            )
        } catch (e: android.content.ActivityNotFoundException) {
            context.startActivity(
                android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    .addFlags(flags)
            )
        }
    }
}

/** The activity this context belongs to, or null. */
fun Context.findActivity(): Activity? = ActivityUtils.findActivity(this)

/** The installed app's version code; 0 if the package cannot be read. */
val Context.versionCode: Long
    get() = ActivityUtils.getAppVersionCode(this)
