package app.orders.data

import account.core.AccountInteractor
import app.addresses.AddressesInteractor
import app.cart.CartProductBo
import app.cart.mapping.CartSimpleBo
import app.cart.mapping.EvreVelInviteBo
import app.cart.mapping.ItemOperationParams
import app.cart.mapping.PaymentMethod
import app.core.errors.ErrorInfo
import app.logging2.Logger2
import app.orders.mapping.OrderBo
import app.resource.AppDispatchers
import app.resource.Result
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import ro.ixnenia.bringo.orders.data.cart.CartAddressDto
import ro.ixnenia.core.network.data.DefaultApiError
import ro.ixnenia.bringo.orders.data.cart.CartBatchUpdateDto
import ro.ixnenia.bringo.orders.data.cart.CartItemAddDto
import ro.ixnenia.bringo.orders.data.cart.CartItemDeleteDto
import ro.ixnenia.bringo.orders.data.cart.CartItemUpdateDto
import ro.ixnenia.bringo.orders.data.cart.ProductConfigOptionDto
import ro.ixnenia.bringo.orders.data.cart.ShippingSlotBo

/**
 * The user's carts, one per store. Full carts are kept in [localCarts] under their local id (the
 * cart's clientCartId); the light list of every cart the server knows is kept in [cartSummaries].
 * Every change is written through to the server with CartApi and the cart the server answers with
 * replaces the local one.
 */
class CartRepository(
    val remoteDataSource: CartRemoteDataSource,
    val accountInteractor: AccountInteractor,
    val logger: Logger2,
    dispatchers: AppDispatchers,
    private val addressesInteractor: AddressesInteractor,
) {
    val coroutineScope = CoroutineScope(SupervisorJob() + dispatchers.io)

    private val localCartsState = MutableStateFlow<Map<String, OrderBo>>(emptyMap())
    val localCarts: StateFlow<Map<String, OrderBo>> = localCartsState.asStateFlow()

    private val cartSummariesState = MutableStateFlow<Map<String, CartSimpleBo>>(emptyMap())
    val cartSummaries: StateFlow<Map<String, CartSimpleBo>> = cartSummariesState.asStateFlow()

    private val eventsFlow = MutableSharedFlow<CartEvent>(extraBufferCapacity = 16)
    val events: SharedFlow<CartEvent> = eventsFlow.asSharedFlow()

    private val inviteEvents = MutableSharedFlow<Result<Unit>>(extraBufferCapacity = 16)

    var syncJob: Job? = null

    @Volatile
    var isSyncing: Boolean = false

    var backoffMillis: Long = 1000L

    val syncDelayMillis: Long
        get() = backoffMillis

    sealed class CartEvent {
        data class ItemAdded(
            val product: CartProductBo,
            val quantity: Int,
            val source: String?,
            val listId: String?,
            val listName: String?,
        ) : CartEvent()

        data class ItemRemoved(
            val product: CartProductBo,
            val quantity: Int,
            val source: String?,
            val listId: String?,
            val listName: String?,
        ) : CartEvent()

        data class QuantityChanged(
            val product: CartProductBo,
            val oldQuantity: Int,
            val quantity: Int,
            val source: String? = null,
            val listId: String? = null,
            val listName: String? = null,
        ) : CartEvent() {
            val delta: Int get() = quantity - oldQuantity
        }
    }

    private suspend fun language(): String =
        remoteDataSource.languagesInteractor.getCurrentLanguage().languageName

    private fun store(localCartId: String, cart: OrderBo): OrderBo {
        val stored = cart.copy(clientCartId = localCartId, lastUpdateTime = System.currentTimeMillis(), isChanged = false)
        localCartsState.update { it + (localCartId to stored) }
        return stored
    }

    private fun cartNotFound(): Result<Nothing> =
        Result.error(ErrorInfo.Custom(22101, message = "", origin = ErrorInfo.Origin.Client))

    /** Loads the light list of carts and then every full cart. */
    suspend fun loadCarts() {
        refreshCarts()
        cartSummaries.value.keys.forEach { cartGet(it, null) }
    }

    /**
     * Reloads the light list of carts. Local carts the server no longer lists are dropped.
     */
    suspend fun refreshCarts(): Result<Map<String, CartSimpleBo>> {
        val result = remoteDataSource.networkRequestExecutor.execute(
            { remoteDataSource.privateApiService.getCartsLight(language()) },
            { list -> list.orEmpty().map { remoteDataSource.cartSimpleDtoCartSimpleBoMapper.map(it) } },
        )
        val carts = result.getOrNull() ?: return Result.error((result as Result.ResultError).error)
        val byLocalId = carts.associateBy { it.clientCartId }
        cartSummariesState.value = byLocalId
        localCartsState.update { local -> local.filter { (id, cart) -> id in byLocalId || !cart.isSynced } }
        return Result.success(byLocalId)
    }

    suspend fun fetchCartById(cartId: Long): Result<OrderBo> =
        remoteDataSource.networkRequestExecutor.execute(
            { remoteDataSource.privateApiService.getCart(language(), cartId) },
            { dto -> remoteDataSource.orderMapper.map(dto!!) },
        )

    /**
     * Fetches the cart again and stores it. With skipIfUpdatedWithinLastSeconds, a cart fetched
     * within that many seconds is returned as it is.
     */
    suspend fun cartGet(localCartId: String, skipIfUpdatedWithinLastSeconds: Long?): Result<OrderBo> {
        val current = localCarts.value[localCartId]
        if (current != null && skipIfUpdatedWithinLastSeconds != null &&
            System.currentTimeMillis() - current.lastUpdateTime < skipIfUpdatedWithinLastSeconds * 1000
        ) {
            return Result.success(current)
        }
        val cartId = current?.id ?: cartSummaries.value[localCartId]?.id ?: return cartNotFound()
        val result = fetchCartById(cartId)
        val fresh = result.getOrNull() ?: return result
        return Result.success(store(localCartId, fresh))
    }

    /** Turns the cart's free samples on the server into cart lines and stores the answer. */
    suspend fun refreshStoredCart(localCartId: String): Result<OrderBo> {
        val cartId = localCarts.value[localCartId]?.id ?: return cartNotFound()
        val result = remoteDataSource.networkRequestExecutor.execute(
            { remoteDataSource.privateApiService.addSamples(language(), cartId) },
            { dto -> remoteDataSource.orderMapper.map(dto!!) },
        )
        val fresh = result.getOrNull() ?: return result
        return Result.success(store(localCartId, fresh))
    }

    /** The local id of the cart with that id (the user's or a shared one), else of the user's cart at that store. */
    fun findCartId(localCartId: String?, storeId: Long, userId: Long): String? {
        if (localCartId != null && (localCartId in localCarts.value || localCartId in cartSummaries.value)) return localCartId
        localCarts.value.entries.firstOrNull { (_, cart) ->
            (cart.storeId == storeId || cart.storeRegionId == storeId) && (userId == 0L || cart.owner.id == userId)
        }?.let { return it.key }
        return cartSummaries.value.entries.firstOrNull { (_, cart) ->
            (cart.storeId == storeId || cart.resolvedStoreId == storeId) && (userId == 0L || cart.owner.id == userId)
        }?.key
    }

    /** Creates a cart at the store for the given delivery point; the result is its local id. */
    suspend fun createLocalCart(storeId: Long, latitude: Double, longitude: Double): Result<String> {
        val localCartId = UUID.randomUUID().toString()
        val result = remoteDataSource.networkRequestExecutor.execute(
            {
                remoteDataSource.privateApiService.createCart(
                    language(), localCartId, storeId, latitude, longitude, "android"
                )
            },
            { dto -> remoteDataSource.orderMapper.map(dto!!) },
        )
        val cart = result.getOrNull() ?: return Result.error((result as Result.ResultError).error)
        store(localCartId, cart)
        refreshCarts()
        return Result.success(localCartId)
    }

    /** The first product added at a store starts the user's cart there, for the delivery address. */
    private suspend fun createCartForDelivery(storeId: Long): Result<String> {
        val point = addressesInteractor.getCoordinatesFlow().first { it !is Result.Loading }.getOrNull() ?: return cartNotFound()
        return createLocalCart(storeId, point.first, point.second)
    }

    private suspend fun batchUpdate(localCartId: String, batch: CartBatchUpdateDto): Result<OrderBo> {
        val result = remoteDataSource.networkRequestExecutor.execute(
            { remoteDataSource.privateApiService.batchUpdateCart(language(), batch.cartId, batch) },
            { dto -> remoteDataSource.orderMapper.map(dto!!) },
        )
        val fresh = result.getOrNull() ?: return result
        return Result.success(store(localCartId, fresh))
    }

    /**
     * Adds the product, changes the quantity of the cart line cartItemId, or removes the line when
     * the quantity is 0. The cart is the one given, else the user's cart at the product's store.
     */
    suspend fun addOrUpdateCartItem(params: ItemOperationParams): Result<OrderBo> {
        val product = params.cartProduct
        val localCartId = params.localCartId?.takeIf { it in localCarts.value }
            ?: findCartId(params.localCartId, product.effectiveStoreId, params.userId)
            ?: createCartForDelivery(product.effectiveStoreId).getOrNull()
            ?: return cartNotFound()
        val cart = localCarts.value[localCartId] ?: cartGet(localCartId, null).getOrNull() ?: return cartNotFound()
        val quantity = params.quantity ?: 0
        val config = params.configMap.map { (id, count) -> ProductConfigOptionDto(id, count) }.takeIf { it.isNotEmpty() }
        val line = params.cartItemId?.let { id -> cart.items.firstOrNull { it.id == id } }
        val batch = when {
            line == null -> CartBatchUpdateDto(
                cartId = cart.id,
                add = listOf(CartItemAddDto(product.variantCode, quantity, params.notes, config)),
                update = null,
                delete = null,
            )
            quantity <= 0 -> CartBatchUpdateDto(cart.id, null, null, listOf(CartItemDeleteDto(line.id)))
            else -> CartBatchUpdateDto(
                cart.id, null, listOf(CartItemUpdateDto(line.id, quantity, params.notes, config)), null
            )
        }
        val result = batchUpdate(localCartId, batch)
        // The server refuses an add beside another store's products with the cart's own code 22102,
        // which the cart's screens show themselves (the warning that the product starts a new cart).
        val refusal = (result as? Result.ResultError)?.error
        if ((refusal?.data as? DefaultApiError)?.code == 22102) {
            return Result.error(ErrorInfo.Custom(22102, message = refusal?.message, origin = ErrorInfo.Origin.Server))
        }
        if (result is Result.AddressResultSuccess) {
            val oldQuantity = line?.quantity ?: 0
            val event = when {
                line == null -> CartEvent.ItemAdded(product, quantity, null, null, null)
                quantity <= 0 -> CartEvent.ItemRemoved(product, oldQuantity, null, null, null)
                else -> CartEvent.QuantityChanged(product, oldQuantity, quantity)
            }
            eventsFlow.tryEmit(event)
        }
        return result
    }

    /** Removes every line of the given store from the cart. */
    suspend fun removeItemsForProduct(storeId: Long, localCartId: String?): Result<OrderBo> {
        val id = localCartId ?: return cartNotFound()
        val cart = localCarts.value[id] ?: return cartNotFound()
        val lines = cart.items.filter { it.storeId == storeId }
        if (lines.isEmpty()) return Result.success(cart)
        return batchUpdate(id, CartBatchUpdateDto(cart.id, null, null, lines.map { CartItemDeleteDto(it.id) }))
    }

    /** Removes the lines that are out of stock. */
    suspend fun syncMarkedItems(localCartId: String): Result<OrderBo> {
        val cart = localCarts.value[localCartId] ?: return cartNotFound()
        val lines = cart.items.filter { it.outOfStock }
        if (lines.isEmpty()) return Result.success(cart)
        return batchUpdate(localCartId, CartBatchUpdateDto(cart.id, null, null, lines.map { CartItemDeleteDto(it.id) }))
    }

    suspend fun setShippingAddress(localCartId: String, address: CartAddressDto): Result<OrderBo> {
        val cart = localCarts.value[localCartId] ?: return cartNotFound()
        val result = remoteDataSource.updateCartAddresses(cart.id, address, cart.billingAddress)
        if (result is Result.ResultError) return Result.error(result.error)
        return cartGet(localCartId, null)
    }

    suspend fun setShippingMethod(cartId: Long, methodCode: String, slot: ShippingSlotBo?): Result<OrderBo> {
        val result = remoteDataSource.networkRequestExecutor.execute(
            {
                remoteDataSource.privateApiService.selectShipping(
                    language(), cartId, methodCode, 1, slot?.start, slot?.end
                )
            },
            { },
        )
        if (result is Result.ResultError) return Result.error(result.error)
        return fetchCartById(cartId)
    }

    /** Authorizes the meal-voucher card payment method on the cart. */
    suspend fun mealCardAuthorizePolicy(cartId: Long, methodId: Int): Result<String> =
        remoteDataSource.networkRequestExecutor.execute(
            { remoteDataSource.privateApiService.authorizeOnlinePayment(language(), cartId, methodId) },
            { it?.paymentUrl ?: "" },
        )

    /** The payment methods the cart can be paid with, the meal-ticket cards grouped under one. */
    suspend fun loadPaymentMethods(cartId: Long): Result<List<PaymentMethod>> =
        remoteDataSource.networkRequestExecutor.execute(
            { remoteDataSource.privateApiService.getPaymentMethods(language(), cartId) },
            { list -> PaymentMethodsLambda(remoteDataSource)(list).orEmpty() },
        )

    /** Removes one payment from the cart. */
    suspend fun deleteOrderPayment(cartId: Long, paymentId: Int): Result<Unit> =
        remoteDataSource.networkRequestExecutor.execute(
            { remoteDataSource.privateApiService.removePayment(language(), cartId, paymentId) },
            { },
        )

    /** Removes the payments set on the cart, so the user picks a method again. */
    suspend fun cancelOrderPayment(cartId: Long) {
        val cart = localCarts.value.values.firstOrNull { it.id == cartId } ?: return
        cart.mainPayment?.let { deleteOrderPayment(cartId, it.id) }
        cart.secondaryPayment?.let { deleteOrderPayment(cartId, it.id) }
    }

    /** Makes sure the server holds the cart as the app shows it before checkout. */
    suspend fun syncCart(cartId: Long): Result<Unit> {
        val localCartId = localCarts.value.entries.firstOrNull { it.value.id == cartId }?.key ?: return cartNotFound()
        val result = cartGet(localCartId, null)
        return if (result is Result.ResultError) Result.error(result.error) else Result.success(Unit)
    }

    suspend fun checkout(
        cartId: Long,
        orderNotes: String?,
        sgrUnclaimed: String?,
        notifyWhenTheyAreAvailable: Boolean?,
    ): Result<Unit> =
        remoteDataSource.networkRequestExecutor.execute(
            {
                remoteDataSource.privateApiService.completeCheckout(
                    language(), cartId, orderNotes, sgrUnclaimed, notifyWhenTheyAreAvailable
                )
            },
            { },
        )

    /** Deletes the cart on the server and locally. */
    suspend fun deleteCart(localCartId: String): Result<Unit> {
        val cartId = localCarts.value[localCartId]?.id ?: cartSummaries.value[localCartId]?.id ?: return cartNotFound()
        val result = remoteDataSource.networkRequestExecutor.execute(
            { remoteDataSource.privateApiService.deleteCart(language(), cartId) },
            { },
        )
        if (result is Result.AddressResultSuccess) clearCart(localCartId)
        return result
    }

    /** Forgets the local cart, e.g. once it became an order. */
    fun clearCart(localCartId: String) {
        localCartsState.update { it - localCartId }
        cartSummariesState.update { it - localCartId }
    }

    suspend fun invite(cartId: Long, phoneNumber: String): Result<Unit> {
        val result = remoteDataSource.networkRequestExecutor.execute(
            { remoteDataSource.privateApiService.inviteEvreVel(language(), cartId, phoneNumber) },
            { },
        )
        inviteEvents.tryEmit(result)
        return result
    }

    /** Accepts, declines or leaves the shared cart (the action is the new state). */
    suspend fun inviteAction(cartId: Long, action: String): Result<Unit> {
        val result = remoteDataSource.networkRequestExecutor.execute(
            { remoteDataSource.privateApiService.updateEvreVelState(language(), cartId, action) },
            { },
        )
        inviteEvents.tryEmit(result)
        if (result is Result.AddressResultSuccess) refreshCarts()
        return result
    }

    /** Results of the invitations sent and answered from this device. */
    fun getCartInviteEvents(): SharedFlow<Result<Unit>> = inviteEvents.asSharedFlow()

    /** The shared-cart invitations the user has not answered yet. */
    suspend fun getEvreVelList(): Result<List<EvreVelInviteBo>> =
        remoteDataSource.networkRequestExecutor.execute(
            { remoteDataSource.privateApiService.getSharedCarts(language(), "equal", "New", 1, 50) },
            { page -> page?.getEmbedded()?.items.orEmpty().map { remoteDataSource.cartInviteMapper.map(it) } },
        )

    /** Refetches the carts whose local copy is older than the server's. */
    suspend fun syncLocalToRemote() {
        if (isSyncing) return
        isSyncing = true
        try {
            val failed = localCarts.value.filterValues { !it.isSynced }.keys.map { cartGet(it, null) }.any { it is Result.ResultError }
            backoffMillis = if (failed) (backoffMillis * 2).coerceAtMost(60_000L) else 1000L
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.logException(e)
            backoffMillis = (backoffMillis * 2).coerceAtMost(60_000L)
        } finally {
            isSyncing = false
        }
    }

    /** Brings the carts of this device up to date with the server's list. */
    suspend fun syncRemoteCartsToLocal() {
        refreshCarts()
        localCarts.value.keys.forEach { cartGet(it, null) }
    }

    companion object {
        @JvmStatic
        fun needsSync(carts: Map<String, OrderBo>): Boolean = carts.values.any { !it.isSynced }
    }
}
