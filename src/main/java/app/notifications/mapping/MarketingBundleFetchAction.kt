/*
 * Wraps a marketing payload parser as a one-argument function that ignores its argument and blocks
 * the calling thread in runBlocking while the stored Bundle extras are parsed into a list.
 */
package app.notifications.mapping

import android.os.Bundle
import ar.h0_2
import kotlinx.coroutines.runBlocking
import ro.ixnenia.bringo.stores.fcm.marketing.MarketingNotification

internal class MarketingBundleFetchAction(private val notification : MarketingNotification.PayloadParserFuncProviderImpl,
                                          private val extras : Bundle) : Function1<h0_2, List<*>> {
    override fun invoke(input: h0_2): List<*> = runBlocking { notification.parseBundlePayload(extras) }
}
