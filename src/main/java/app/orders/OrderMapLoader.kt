package app.orders

import ar.h0_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import ro.ixnenia.bringo.orders.fcm.order.OrderNotificationImpl

class OrderMapLoader(
    val owner: OrderNotificationImpl.PayloadParserFuncProviderImpl,
    val params: Map<*, *>,
) : (h0_2) -> List<*> {

    /**
     * Ignores its argument; runBlocking holds the caller until notificationsFromMap completes.
     */
    override fun invoke(it: h0_2): List<*> =
        runBlocking(EmptyCoroutineContext) { owner.notificationsFromMap(params) }
}
