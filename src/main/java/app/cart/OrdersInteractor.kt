package app.cart

import android.net.Uri
import app.orders.mapping.OrderBo
import ro.ixnenia.bringo.addresses.data.AddressBo
import ro.ixnenia.bringo.loading.data.DeepLinkData

/**
 * What the other parts of the app (deep links, loading, stores, products, addresses, chat) ask
 * about carts and orders.
 */
interface OrdersInteractor {
    /** The configuration (option id to quantity) of a cart line, empty when unknown. */
    fun getConfigMap(itemId: Long, localCartIdForConfig: String): Map<Long, Int>

    /** The shipping address of the cart, as an address of the user. */
    suspend fun findAddress(cartId: String): AddressBo?

    /** Latitude and longitude of the user's cart at the store. */
    suspend fun findCoordinates(storeId: Long, owner: String): Pair<Double, Double>?

    /** Whether the cart's store delivers at that point. */
    suspend fun checkEligibility(id: String, lat: Double, lng: Double): Boolean

    /** Forgets the service-user alerts shown before the cutoff (epoch milliseconds). */
    suspend fun clearServiceUserAllocatedDisplayedAlerts(cartId: Long?): Unit?

    /** The order paid with that payment's external id. */
    suspend fun getOrderByPaymentExternalId(cartId: String): OrderBo?

    suspend fun getOrder(orderId: Long, refresh: Boolean): OrderBo?

    /** Where a shared-cart link leads, null when shared carts are off. */
    suspend fun analyzeDeepLink(cart: DeepLinkData.EvreVel?): Uri?
}
