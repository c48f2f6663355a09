/*
 * Turns a Bundle into a loader that takes Moshi; each call blocks the calling thread while the
 * owner builds a parser from the bundle and applies it.
 */
package app.orders

import android.os.Bundle
import com.squareup.moshi.Moshi
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import ro.ixnenia.bringo.orders.fcm.order.OrderNotificationImpl

class OrderBundleLoader(
    val owner: OrderNotificationImpl.PayloadParserFuncProviderImpl,
    val bundle: Bundle,
) : (Moshi) -> List<*> {

    override fun invoke(it: Moshi): List<*> =
        runBlocking(EmptyCoroutineContext) { owner.notificationsFromBundle(bundle)(it) }
}
