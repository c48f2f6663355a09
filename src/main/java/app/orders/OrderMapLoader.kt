/*
 * Turns a parameter map into a loader that takes Moshi; each call blocks the calling thread while
 * the owner builds a parser from the map and applies it.
 */
package app.orders

import com.squareup.moshi.Moshi
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import ro.ixnenia.bringo.orders.fcm.order.OrderNotificationImpl

class OrderMapLoader(
    val owner: OrderNotificationImpl.PayloadParserFuncProviderImpl,
    val params: Map<*, *>,
) : (Moshi) -> List<*> {

    override fun invoke(it: Moshi): List<*> =
        runBlocking(EmptyCoroutineContext) { @Suppress("UNCHECKED_CAST") owner.notificationsFromMap(params as Map<String, String>)(it) }
}
