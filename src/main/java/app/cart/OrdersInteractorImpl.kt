/*
 * Answers cart and order queries by reading cart state held in CartRepository and handing fetches
 * to OrdersRepository and use cases. Each dependency is a Provider resolved with get() inside the
 * call that needs it. Repository results other than success become null instead of being passed
 * on. Only checkEligibility switches to the IO dispatcher.
 */
package app.cart

import account.core.AccountInteractor
import android.net.Uri
import app.cart.mapping.CartAddressMapper2
import app.orders.data.CartRepository
import app.orders.data.OrdersRepository
import app.orders.mapping.OrderBo
import app.orders.usecase.CartDeleteUseCase
import app.orders.usecase.CartDeliverabilityUseCase
import app.orders.usecase.OrderListUseCase
import app.resource.AppDispatchers
import app.resource.Result
import app.settings2.SettingsInteractor
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ro.ixnenia.bringo.addresses.data.AddressBo
import ro.ixnenia.bringo.loading.data.DeepLinkData
import kotlin.coroutines.coroutineContext

class OrdersInteractorImpl(
    private val cartRepository: Provider<CartRepository>,
    private val accountInteractor: Provider<AccountInteractor>,
    private val cartAddressDtoAddressBoMapper: Provider<CartAddressMapper2>,
    private val cartDeleteUseCase: Provider<CartDeleteUseCase>,
    private val cartDeliverabilityUseCase: Provider<CartDeliverabilityUseCase>,
    private val ordersRepository: Provider<OrdersRepository>,
    private val maxAgedOrdersUseCase: Provider<OrderListUseCase>,
    private val settingsInteractor: Provider<SettingsInteractor>,
    private val dispatchers: AppDispatchers
) : OrdersInteractor {

    /**
     * Looks up the local cart, then its item with itemId, and returns an empty map if the cart,
     * item or configuration is missing.
     */
    override fun getConfigMap(itemId: Long, localCartIdForConfig: String): Map<Long, Int> {
        return cartRepository.get().localCarts.value[localCartIdForConfig]
            ?.items
            ?.firstOrNull { it.id == itemId }
            ?.configuration ?: mapOf()
    }

    /**
     * Gives null when the cart or its shipping address is absent.
     */
    override suspend fun findAddress(cartId: String): AddressBo? {
        return cartRepository.get().localCarts.value[cartId]?.shippingAddress?.let {
            cartAddressDtoAddressBoMapper.get().map(it)
        }
    }

    override suspend fun findCoordinates(storeId: Long, owner: String): Pair<Double, Double>? {
        val repo = cartRepository.get()
        // A null user id from refreshUser is sent on as 0.
        val cartId = repo.findCartId(owner, storeId, accountInteractor.get().refreshUser() ?: 0L)
        return cartRepository.get().cartSummaries.value[cartId]?.coordinates?.let {
            it.latitude to it.longitude
        }
    }

    /**
     * Returns whatever the deliverability use case yields.
     */
    override suspend fun checkEligibility(id: String, lat: Double, lng: Double) = withContext(dispatchers.io) {
        cartDeliverabilityUseCase.get().doWork(
            CartDeliverabilityUseCase.Params(
                latitude = lat,
                longitude = lng,
                localCartId = id
            )
        )
    }

    override suspend fun clearServiceUserAllocatedDisplayedAlerts(cartId: Long?) = ordersRepository.get().clearDisplayedAlerts(cartId)

    /**
     * Only an AddressResultSuccess carries data, and any other result gives null.
     */
    override suspend fun getOrderByPaymentExternalId(cartId: String): OrderBo? = when (val result =
        ordersRepository.get().fetchFirstStore(cartId)) {
        is Result.AddressResultSuccess<*> -> result.data
        else -> null
    }

    /**
     * The scope is built from the caller's coroutine context, so any coroutine launched in it is a
     * child of the caller's job.
     */
    override suspend fun getOrder(orderId: Long, refresh: Boolean) = when (
        val result = ordersRepository.get().fetchCombined(orderId, CoroutineScope(coroutineContext), refresh)
    ) {
        is Result.AddressResultSuccess -> result.data
        else -> null
    }

    /**
     * Gives the fixed shared-cart URI only when cart data is present and the setting is on.
     */
    override suspend fun analyzeDeepLink(cart: DeepLinkData.EvreVel?) = if(cart != null && settingsInteractor.get().isEvreVelEnabled()) {
        Uri.parse("exampleapp://carts/shared/info")
    } else {
        null
    }

}
