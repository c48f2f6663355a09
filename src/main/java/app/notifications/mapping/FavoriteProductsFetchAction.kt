package app.notifications.mapping

import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import ro.ixnenia.bringo.stores.fcm.marketing.FavoriteProductsMarketingNotification

internal class FavoriteProductsFetchAction(private val notification : FavoriteProductsMarketingNotification.PayloadParserFuncProvider,
                                           private val payload: Map<*, *>) : Function1<Moshi, List<*>> {
    /**
     * Blocks the calling thread until the payload is parsed; the Moshi argument is ignored.
     */
    override fun invoke(input: Moshi): List<*> = runBlocking { notification.parseMapPayload(payload) }
}
