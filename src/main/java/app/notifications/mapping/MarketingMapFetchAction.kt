/*
 * Wraps a marketing payload parser as a one-argument function that ignores its argument and blocks
 * in runBlocking until parseMapPayload returns the list for the stored map.
 */
package app.notifications.mapping

import ar.h0_2
import kotlinx.coroutines.runBlocking
import ro.ixnenia.bringo.stores.fcm.marketing.MarketingNotification

internal class MarketingMapFetchAction(private val notification : MarketingNotification.PayloadParserFuncProviderImpl,
                                          private val payload : Map<*, *>) : Function1<h0_2, List<*>> {
    override fun invoke(input: h0_2): List<*> = runBlocking { notification.parseMapPayload(payload) }
}
