package app.orders

import android.os.Bundle
import ar.h0_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import ro.ixnenia.bringo.orders.fcm.order.OrderNotificationImpl

class OrderBundleLoader(
    val owner: OrderNotificationImpl.PayloadParserFuncProviderImpl,
    val bundle: Bundle,
) : (h0_2) -> List<*> {

    /**
     * The argument is unused; runBlocking holds the caller until notificationsFromBundle returns.
     */
    override fun invoke(it: h0_2): List<*> =
        runBlocking(EmptyCoroutineContext) { owner.notificationsFromBundle(bundle) }
}
