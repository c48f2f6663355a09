/*
 * Gets an AppsFlyer id for a given Context from the injected AppsFlyerUidProvider. The nested
 * Factory builds instances from such a provider.
 */
package app.analytics.init

import analytics.AppsFlyerUidProvider
import android.content.Context
import app.di2.BringoApplicationBase

class AppsFlyerConfig(
    val context: BringoApplicationBase,
    val providerFunc: AppsFlyerUidProvider,
) {
    /** The AppsFlyer id for [context], from [providerFunc]. */
    fun fetchAfId(context: Context): String? = providerFunc.getUid(context)

    interface Factory {
        fun create(appsFlyerUidProvider: AppsFlyerUidProvider): AppsFlyerConfig
    }
}
