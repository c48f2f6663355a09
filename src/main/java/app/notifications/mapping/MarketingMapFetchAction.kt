package app.notifications.mapping

import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import ro.ixnenia.bringo.stores.fcm.marketing.MarketingNotification

internal class MarketingMapFetchAction(private val notification : MarketingNotification.PayloadParserFuncProviderImpl,
                                          private val payload : Map<*, *>) : Function1<Moshi, List<*>> {
    /**
     * Blocks the calling thread until the map payload is parsed; input goes unused.
     */
    override fun invoke(input: Moshi): List<*> = runBlocking { notification.parseMapPayload(payload) }
}
