/*
 * Configures the AppsFlyer SDK singleton as a FlushPolicy step. It anonymizes the user based on
 * the stored analytics tracking preference, sets debug logging and session timing, and starts the
 * library. It also subscribes a listener whose deep-link results go into a buffered channel, which
 * consumers read through deepLinkFlow.
 */
package app.analytics.init

import app.di2.BringoApplicationBase
import app.logging2.FlushPolicy
import app.settings2.SettingsInteractor
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import dagger.Lazy

class AppsFlyerInitializer(
    val context: BringoApplicationBase,
    val settingsInteractor: Lazy<SettingsInteractor>
) : FlushPolicy {

    override fun isAsync(): Boolean = false

    val deepLinkChannel = Channel<DeepLinkResult>(Channel.BUFFERED)
    /**
     * receiveAsFlow gives each result to only one collector, even when several are collecting.
     */
    val deepLinkFlow: Flow<DeepLinkResult> = deepLinkChannel.receiveAsFlow()

    override suspend fun init(isDebug: Boolean) {
        if ("".isBlank()) return

        AppsFlyerLib.getInstance().apply {
            val isUserOpted: Boolean? = settingsInteractor.get().getAnalyticsTrackingPreference().first()
            if (isUserOpted == false) {
                println("AppsFlyerAnon init anonymizeUser")
            }
            // Only an explicit false anonymizes, so a null or true preference leaves the user not
            // anonymized.
            anonymizeUser(settingsInteractor.get().getAnalyticsTrackingPreference().first() == false)

            setDebugLog(isDebug)
            setMinTimeBetweenSessions(0)
            init("", null, context)
            subscribeForDeepLink(DeepLinkListenerAdapter(this@AppsFlyerInitializer))
        }
    }
}
