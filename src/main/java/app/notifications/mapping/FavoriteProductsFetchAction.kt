/*
 * Adapts a payload parser to a one-argument function: the argument is ignored, and each call
 * blocks the calling thread in runBlocking until the stored map is parsed.
 */
package app.notifications.mapping

import ar.h0_2
import kotlinx.coroutines.runBlocking
import ro.ixnenia.bringo.stores.fcm.marketing.FavoriteProductsMarketingNotification

internal class FavoriteProductsFetchAction(private val notification : FavoriteProductsMarketingNotification.PayloadParserFuncProvider,
                                           private val payload: Map<*, *>) : Function1<h0_2, List<*>> {
    override fun invoke(input: h0_2): List<*> = runBlocking { notification.parseMapPayload(payload) }
}
