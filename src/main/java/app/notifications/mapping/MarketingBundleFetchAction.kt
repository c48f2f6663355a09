package app.notifications.mapping

import android.os.Bundle
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import ro.ixnenia.bringo.stores.fcm.marketing.MarketingNotification

internal class MarketingBundleFetchAction(private val notification : MarketingNotification.PayloadParserFuncProviderImpl,
                                          private val extras : Bundle) : Function1<Moshi, List<*>> {
    /**
     * Blocks the calling thread until the extras Bundle is parsed; the Moshi argument is ignored.
     */
    override fun invoke(input: Moshi): List<*> = runBlocking { notification.parseBundlePayload(extras) }
}
