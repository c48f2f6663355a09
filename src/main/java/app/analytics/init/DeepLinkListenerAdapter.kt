/*
 * Hands each AppsFlyer deep-link result to the owner's channel without suspending, and ignores a
 * failed send.
 */
package app.analytics.init

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult

class DeepLinkListenerAdapter(
    val owner: AppsFlyerInitializer
) : DeepLinkListener {
    override fun onDeepLinking(res: DeepLinkResult) {
        owner.deepLinkChannel.trySend(res)
    }
}
