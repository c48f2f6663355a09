package analytics

import android.content.Context

/**
 * Gives the AppsFlyer id of the install, or null when there is none yet.
 */
fun interface AppsFlyerUidProvider {
    fun getUid(context: Context): String?
}
