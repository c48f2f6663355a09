/*
 * Drives the cart screen. It turns repository carts, the chosen cart key, account, loyalty,
 * loading and error flows into one CartViewState, and it turns UI events into repository calls,
 * use case runs and navigation. Cart selection flows through localCartId, which activeCart
 * resolves against cartRepository.localCarts; uiState then combines that with the other sources
 * and the open product group. lastRefreshTime is shared state: stamping it re-runs refreshCarts
 * through refreshRequests and recomputes the participant list inside uiState. Repository cart
 * events are also turned into add or remove analytics events, priced with the user's current
 * loyalty cards.
 */
package app.orders.data

import android.content.Context
import androidx.lifecycle.viewModelScope
import account.core.AccountInteractor
import app.addresses.AddressesInteractor
import app.analytics.Analytics
import app.orders.usecase.CartActionUseCase
import app.orders.usecase.CartDeleteUseCase
import app.orders.usecase.EvreVelCompleteUseCase
import app.cart.mapping.CartAddressMapper
import app.cart.mapping.CartParticipantBo
import app.cart.mapping.ItemOperationParams
import app.core.errors.ErrorInfo
import app.core.errors.ErrorManager2
import app.flow.combine.combine
import loyalty.interactor.LoyaltyInteractor
import compose.navigation.NavigationGraph
import compose.navigation.NavigationManager
import compose.navigation.NavigationOptions
import app.orders.mapping.OrderReference
import app.orders.mapping.CartOwner
import app.orders.ui.CartAction
import app.policies.PoliciesInteractor
import app.resource.Result
import app.resource.collectState
import app.settings2.SettingsInteractor
import app.ui.lazylist.UiEvent
import app.usecase.invoke
import app.viewmodel2.BaseViewModel
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.account.navigation.AccountNavigationSubgraph
import ro.ixnenia.bringo.analytics.events.AddToCartEvent
import ro.ixnenia.bringo.analytics.events.RemoveFromCartEvent
import ro.ixnenia.bringo.orders.navigation.CartsNavigationSubgraphImpl
import ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph

/**
 * Kotlin initializes properties and init blocks in declaration order, so each flow here must be
 * declared below every flow it reads. For example, uiState combines activeCart, accountState and
 * loyaltyPrograms; moving it above them would hand combine references that are not yet set.
 */
class CartViewModel(
        val cartRepository: CartRepository,
        internal val settingsInteractor: SettingsInteractor,
        loyaltyInteractor: LoyaltyInteractor,
        addressesInteractor: AddressesInteractor,
        internal val accountInteractor: AccountInteractor,
        val addressBoMapper: CartAddressMapper,
        private val evreVelCompleteUseCase: EvreVelCompleteUseCase,
        private val evreVelInviteAction: CartActionUseCase,
        private val policiesInteractor: PoliciesInteractor,
        private val cartDelete: CartDeleteUseCase,
        private val navigationGraphProvider: NavigationGraph,
        val analytics: Analytics,
        private val context: Context,
        errorManager: ErrorManager2,
        navigationManager: NavigationManager,
) : BaseViewModel(errorManager, navigationManager) {

    private var cartCount = 0

    /**
     * This is the key into cartRepository.localCarts for the cart the screen shows. It is written only
     * by setActiveCart.
     */
    internal val localCartId = MutableStateFlow("")

    /**
     * Maps a store id to the result of its availability check: true when the check succeeded and
     * false otherwise. A store with no entry has not been checked yet.
     */
    private val itemLoadingStates = MutableStateFlow(emptyMap<Long, Boolean>())

    /**
     * Resolves the selected key to an OrderReference pairing the key with its cart. It is null
     * while no cart is stored under the key, and it re-emits whenever either the cart map or the
     * key changes. Eager sharing keeps value current even with no collectors, which processAction
     * relies on when it reads activeCart.value.
     */
    val activeCart =
            combine(cartRepository.localCarts, localCartId) { carts, cartId ->
                carts[cartId]?.let { OrderReference(cartId, it) }
            }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // Any non-null error hides the shared loading indicator, so a failed operation does not
        // leave the spinner showing.
        viewModelScope.launch {
            errorManager.errorFlow().collect { error ->
                if (error != null) {
                    loadingState.hide()
                }
            }
        }
        // Each repository cart event is turned into at most one analytics event by trackCartEvent.
        viewModelScope.launch { cartRepository.events.collect { trackCartEvent(it) } }
        // These start in parallel and finish in no fixed order. uiState must tolerate the user,
        // settings and carts arriving at any time.
        viewModelScope.launch { settingsInteractor.refreshSettings() }
        viewModelScope.launch { accountInteractor.refreshUser() }
        viewModelScope.launch { cartRepository.loadCarts() }
    }

    val accountState = CartAccountState(accountInteractor.getUserFlow())

    /**
     * Timestamp of the last requested refresh, in milliseconds. It stays null until an action
     * stamps it. Writing a new time drives both refreshRequests and the participants sub-combine
     * of uiState.
     */
    internal val lastRefreshTime = MutableStateFlow<Long?>(null)

    /**
     * Emits once both sources have a value, and again whenever the refresh time changes or the
     * signed-in user id changes. Account updates that keep the same user id do not cause a
     * refresh.
     */
    val refreshRequests =
            combine(lastRefreshTime, accountState.distinctUntilChangedBy { it?.userId }) { refreshTime, owner ->
                refreshTime to owner
            }

    /**
     * Not read anywhere in this class.
     */
    private val showConfirmation = MutableStateFlow(false)

    val addressesState = CartAddressesState(addressesInteractor.getAddressesFlow(), this)

    val loyaltyPrograms = loyaltyInteractor.loyaltyCards()

    /**
     * -1 marks that no remote cart id is selected. RefreshCart and RefreshCartAndParticipants
     * reset it to -1 around a refetch.
     */
    internal val activeCartId = MutableStateFlow(-1L)
    /**
     * Starts true. SamplesRefresh sets it to false, while DeleteStoreItems and ItemOperation set
     * it back to true.
     */
    private val processing = MutableStateFlow(true)

    /** The group of the product whose page is open; the page matches its cart line inside it. */
    private val activeGroup = MutableStateFlow<ProductGroup?>(null)

    /**
     * Each source emission rebuilds the whole view state through CartStateBuilder, and the open
     * product group is then copied in on top. The participant list is recomputed only when the
     * refresh time, the cart id or the user id changes, not on every cart update. Before anything
     * is combined, the eager stateIn exposes the seed state below. That seed holds a placeholder
     * participant with customer id -1, which the Continue check ignores because it only counts ids
     * of 0 or more.
     */
    val uiState: StateFlow<CartViewState> =
            combine(
                    activeCart,
                    localCartId,
                    cartRepository.cartSummaries,
                    loyaltyPrograms,
                    accountState,
                    itemLoadingStates,
                    MutableStateFlow(false),
                    combine(
                            lastRefreshTime,
                            activeCart.distinctUntilChanged { old, new -> old?.cart?.id == new?.cart?.id },
                            accountState.distinctUntilChangedBy { it?.userId }
                    ) { _, currentCart, owner -> CartParticipantsFlowLambda(this@CartViewModel)(owner?.userId, currentCart, owner) },
                    activeCartId,
                    processing,
                    loadingState.asFlow(),
                    errorManager.errorFlow()
            ) { currentCart, cartId, cartStates, loyaltyCards, owner, loadingStates, itemsLoading, participants,
                selectedCartId, isProcessing, isLoading, error ->
                CartStateBuilder(this@CartViewModel).build(currentCart, cartId, cartStates, loyaltyCards, owner, loadingStates, itemsLoading,
                        participants, lastRefreshTime.value ?: 0L, isProcessing, isLoading, error)
            }.combine(activeGroup) { state, group -> state.copy(activeGroup = group) }.stateIn(
                    viewModelScope,
                    SharingStarted.Eagerly,
                    CartViewState(
                            null,
                            "",
                            cartRepository.cartSummaries.value,
                            itemLoadingStates.value,
                            true,
                            emptyList(),
                            null,
                            false,
                            false,
                            listOf(CartParticipantBo(-1L, CartOwner.empty(), "Accepted", true, "")),
                            false,
                            true,
                            false,
                            false,
                            null
                    )
            )

    init {
        // Every value of refreshRequests triggers a full carts refresh: the first combined value,
        // then each new refresh stamp or user switch.
        viewModelScope.launch { refreshRequests.collect { cartRepository.refreshCarts() } }
    }

    /**
     * Builds an analytics event from a repository cart event and sends it. Events with no source
     * are dropped. Prices arrive in minor units and are divided by 100. The pricing function gets
     * two inputs: whether the user holds a loyalty card for the product's vendor, judged from the
     * current uiState, and whether the product has campaigns. When there is no pricing function,
     * the plain product price is used and the initial price, discount and rate fields stay null.
     */
    private suspend fun trackCartEvent(event: CartRepository.CartEvent) {
        val analyticsEvent =
                when (event) {
                    is CartRepository.CartEvent.ItemAdded -> {
                        val product = event.product
                        // A null source means no analytics event is sent for this addition.
                        if (event.source != null) {
                            val priceInfo =
                                    product.productComputedPricingFunc?.invoke(
                                            uiState.value.loyaltyCards.any {
                                                it.vendorCode == product.vendorCode
                                            },
                                            product.campaigns.isNotEmpty()
                                    )
                            // Example: computed price 900 with original price 1200 gives unitPrice
                            // 9.0, initialPrice 12.0 and discount 3.0. With quantity 2, the event
                            // value becomes 18.0.
                            val unitPrice = (priceInfo?.price ?: product.price) / 100.0
                            AddToCartEvent.AddToCartBuilder(
                                            AddToCartEvent.Params(
                                                    AddToCartEvent.Params.AddToCartParamsBuilder().apply {
                                                        item =
                                                                AddToCartEvent.Params.Item.AddToCartItemBuilder()
                                                                        .apply {
                                                                            variantCode = product.variantCode
                                                                            name = product.name
                                                                            vendorName = product.vendorName
                                                                            categoryCode = product.categoryCode
                                                                            quantity = event.quantity.toLong()
                                                                            price = unitPrice
                                                                            initialPrice =
                                                                                    priceInfo?.let { it.originalPrice / 100.0 }
                                                                            discount =
                                                                                    priceInfo?.let {
                                                                                        // abs keeps the discount positive even if the
                                                                                        // computed price is higher than the original one.
                                                                                        abs(unitPrice - it.originalPrice / 100.0)
                                                                                    }
                                                                            discountRate = priceInfo?.discount
                                                                        }
                                                                        .build()
                                                        // The total value is the unit price times the number
                                                        // of units added in this event.
                                                        value = unitPrice * event.quantity
                                                    }
                                            )
                                    )
                                    .build()
                        } else {
                            null
                        }
                    }
                    is CartRepository.CartEvent.ItemRemoved -> {
                        val product = event.product
                        // Removals follow the same pricing rules as additions. Only the event type
                        // differs.
                        if (event.source != null) {
                            val priceInfo =
                                    product.productComputedPricingFunc?.invoke(
                                            uiState.value.loyaltyCards.any {
                                                it.vendorCode == product.vendorCode
                                            },
                                            product.campaigns.isNotEmpty()
                                    )
                            val unitPrice = (priceInfo?.price ?: product.price) / 100.0
                            RemoveFromCartEvent.Builder(
                                            RemoveFromCartEvent.Params(
                                                    RemoveFromCartEvent.Params.Builder().apply {
                                                        item =
                                                                RemoveFromCartEvent.Params.Item.Builder()
                                                                        .apply {
                                                                            variantCode = product.variantCode
                                                                            name = product.name
                                                                            vendorName = product.vendorName
                                                                            categoryCode = product.categoryCode
                                                                            quantity = event.quantity.toLong()
                                                                            price = unitPrice
                                                                            initialPrice =
                                                                                    priceInfo?.let { it.originalPrice / 100.0 }
                                                                            discount =
                                                                                    priceInfo?.let {
                                                                                        abs(unitPrice - it.originalPrice / 100.0)
                                                                                    }
                                                                            discountRate = priceInfo?.discount
                                                                        }
                                                                        .build()
                                                        // Example: unitPrice 4.5 and quantity 3 give a value
                                                        // of 13.5.
                                                        value = unitPrice * event.quantity
                                                    }
                                            )
                                    )
                                    .build()
                        } else {
                            null
                        }
                    }
                    is CartRepository.CartEvent.QuantityChanged -> {
                        // The sign of delta decides the event type. A positive delta is reported
                        // as an addition of delta units, a negative delta as a removal, and zero
                        // produces no event.
                        val delta = event.delta
                        val product = event.product
                        if (event.source != null) {
                            val priceInfo =
                                    product.productComputedPricingFunc?.invoke(
                                            uiState.value.loyaltyCards.any {
                                                it.vendorCode == product.vendorCode
                                            },
                                            product.campaigns.isNotEmpty()
                                    )
                            val unitPrice = (priceInfo?.price ?: product.price) / 100.0
                            if (delta > 0) {
                                AddToCartEvent.AddToCartBuilder(
                                                AddToCartEvent.Params(
                                                        AddToCartEvent.Params.AddToCartParamsBuilder().apply {
                                                            item =
                                                                    AddToCartEvent.Params.Item.AddToCartItemBuilder()
                                                                            .apply {
                                                                                variantCode = product.variantCode
                                                                                name = product.name
                                                                                vendorName = product.vendorName
                                                                                categoryCode = product.categoryCode
                                                                                // Only the change is reported, not the new total
                                                                                // quantity. Going from 2 to 5 units reports 3.
                                                                                quantity = delta.toLong()
                                                                                price = unitPrice
                                                                                initialPrice =
                                                                                        priceInfo?.let { it.originalPrice / 100.0 }
                                                                                discount =
                                                                                        priceInfo?.let {
                                                                                            abs(unitPrice - it.originalPrice / 100.0)
                                                                                        }
                                                                                discountRate = priceInfo?.discount
                                                                            }
                                                                            .build()
                                                            value = unitPrice * delta
                                                        }
                                                )
                                        )
                                        .build()
                            } else if (delta < 0) {
                                // a negative delta is reported as a removal of the absolute amount
                                RemoveFromCartEvent.Builder(
                                                RemoveFromCartEvent.Params(
                                                        RemoveFromCartEvent.Params.Builder().apply {
                                                            item =
                                                                    RemoveFromCartEvent.Params.Item.Builder()
                                                                            .apply {
                                                                                variantCode = product.variantCode
                                                                                name = product.name
                                                                                vendorName = product.vendorName
                                                                                categoryCode = product.categoryCode
                                                                                // Example: a delta of -3 gives a reported quantity
                                                                                // of 3.
                                                                                quantity = -1L * delta
                                                                                price = unitPrice
                                                                                initialPrice =
                                                                                        priceInfo?.let { it.originalPrice / 100.0 }
                                                                                discount =
                                                                                        priceInfo?.let {
                                                                                            abs(unitPrice - it.originalPrice / 100.0)
                                                                                        }
                                                                                discountRate = priceInfo?.discount
                                                                            }
                                                                            .build()
                                                            // Example: a delta of -3 at a unitPrice of 9.0 gives
                                                            // -1 * 9.0 * -3 = 27.0, a positive value.
                                                            value = -1 * unitPrice * delta
                                                        }
                                                )
                                        )
                                        .build()
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                }
        // A null result is the no-source case or the zero-delta case, and nothing is sent for it.
        if (analyticsEvent != null) {
            analytics.sendEvent(analyticsEvent)
        }
    }

    /**
     * Looks up the stores subgraph by its class in the graph's destinations and throws if it is
     * missing. It then navigates to the subgraph's route, popping back to destination 0 inclusive
     * as the builder states.
     */
    private fun navigateToStores() {
        val subgraph =
                navigationGraphProvider.destinations[StoresNavigationSubgraph::class.java] as? StoresNavigationSubgraph
                        ?: throw IllegalStateException(
                                "Unable to find '${StoresNavigationSubgraph::class.java}' destination."
                        )
        navigate(subgraph.route) { popUpTo(0) { inclusive = true } }
    }

    /**
     * Does nothing while no user is signed in, because the lookup needs the owner's user id. The
     * lookup takes the requested key, the main store and the user. A null result resets the key
     * instead of leaving the previous cart selected.
     */
    fun setActiveCart(mainStoreId: Long, localCartId: String?) {
        uiState.value.currentUser?.let { owner ->
            val foundLocalCartId = cartRepository.findCartId(localCartId, mainStoreId, owner.userId)
            println(
                    "xxx multiCarts: setActiveCart localCartId:$localCartId foundLocalCartId:$foundLocalCartId ,mainStoreId:$mainStoreId"
            )
            this.localCartId.value = foundLocalCartId ?: ""
        }
    }

    /** Sets the product group whose page is open (null: none). */
    fun setActiveGroup(productId: Long?) {
        // A null id clears the group. Otherwise it is wrapped in a ProductGroup and merged into
        // uiState by the final combine.
        activeGroup.value = productId?.let { ProductGroup(it) }
    }

    /**
     * Errors with the four listed codes are returned as they are. Any other code is passed to
     * errorManager.escalate, and null is returned in its place.
     */
    override suspend fun handleError(error: ErrorInfo<*>): ErrorInfo<*>? {
        // these codes are shown by the cart screen itself
        return when (error.code) {
            22102,
            22109,
            22108,
            22110 -> error
            else -> {
                errorManager.escalate(error)
                null
            }
        }
    }

    /**
     * Routes each UI event to its handler. Many branches bracket their work with loadingState show
     * and hide. Branches that use a use case pass loadingState and errorManager to collectState,
     * so loading and error reporting for those flows happen there.
     */
    override suspend fun processAction(action: UiEvent) {
        when (action) {
            is CartAction.OpenStoresList -> {
                navigateToStores()
            }
            is CartAction.RefreshCart -> {
                // The selected remote id is cleared before the cart is fetched again.
                activeCartId.value = -1L
                cartRepository.cartGet(action.localCartId, null)
            }
            is CartAction.SamplesRefresh -> {
                loadingState.show()
                cartRepository.refreshStoredCart(action.localCartId)
                // processing is set to false only after the stored cart has been refreshed.
                processing.value = false
                loadingState.hide()
            }
            is CartAction.SampleState -> {
                loadingState.show()
                // The sample flag is updated remotely only when the cart exists locally. The cart
                // is refetched either way.
                val cart = cartRepository.localCarts.value[action.localCartId]
                if (cart != null) {
                    cartRepository.remoteDataSource.updateSampleState(cart.id, action.cartItemId, action.enabled)
                }
                cartRepository.cartGet(action.localCartId, null)
                loadingState.hide()
            }
            is CartAction.DeleteUnavailableItems -> {
                logger.logDebug("now delete unavailable items and retry")
                // activeCart is a StateFlow, so collecting it never ends on its own. It runs in
                // its own coroutine and stops when CartSyncCollector cancels that scope, which
                // also hides the loading indicator.
                viewModelScope.launch {
                    loadingState.show()
                    cartRepository.syncMarkedItems(action.localCartId)
                    // Each activeCart value is handed to CartSyncCollector together with this
                    // coroutine's scope.
                    activeCart.collect(CartSyncCollector(this@CartViewModel, action, this))
                }
            }
            is CartAction.DeleteStoreItems -> {
                cartRepository.removeItemsForProduct(
                        storeId = action.storeId,
                        action.localCartId
                )
                // processing is set back to true after the store's items are removed.
                processing.value = true
            }
            is CartAction.FlashCartAvailabilityCheck -> {
                // The check runs only for a store with no stored entry. A failed check is stored
                // as false, so it is not retried later.
                itemLoadingStates.value[action.storeId].also {
                    if (it == null) {
                        val result = cartRepository.remoteDataSource.loadProductAvailability(action.storeId)
                        // The map is copied and reassigned so the StateFlow receives a new value
                        // that uiState can pick up.
                        val states = itemLoadingStates.value.toMutableMap()
                        states[action.storeId] = result is Result.AddressResultSuccess<*>
                        itemLoadingStates.value = states
                    }
                }
            }
            is CartAction.FlashCartCreate -> {
                loadingState.show()
                // Only the first address emission is used. With no address, the branch only shows
                // and then hides the loader.
                val address = addressesState.first()
                if (address != null) {
                    // The address must have a latitude and a longitude; a null value for either
                    // throws here.
                    val result =
                            cartRepository.createLocalCart(
                                    action.storeId,
                                    address.latitude!!,
                                    address.longitude!!
                            )
                    if (result !is Result.ResultError<*>) {
                        // On success, the screen moves to the new cart's route, built with the
                        // store slug, the store id and the created cart id.
                        result.getOrNull()?.let { createdCartId ->
                            navigate(
                                    CartsNavigationSubgraphImpl.CartNavigationSubgraphImpl.CartScreenNodeImpl
                                            .createRoute(action.storeSlug, action.storeId, createdCartId, true),
                                    NavigationOptions()
                            )
                        }
                    } else {
                        errorManager.report(result.error)
                    }
                }
                loadingState.hide()
            }
            is CartAction.EvreVelCompleteGuests -> {
                val currentCart = activeCart.value
                // Without an active cart, the use case is not run at all.
                if (currentCart != null) {
                    val cart = currentCart.cart
                    evreVelCompleteUseCase
                            .invoke(EvreVelCompleteUseCase.EvreVelCompleteParams(cart.id))
                            .collectState(loadingState, errorManager)
                            .collect { result ->
                                if (result is Result.AddressResultSuccess<*>) {
                                    // Each success stamps the refresh time, which triggers
                                    // refreshCarts and a participant reload. The cart is then
                                    // refetched by its client id in a separate coroutine that
                                    // hides the loader when it finishes.
                                    loadingState.show()
                                    lastRefreshTime.value = System.currentTimeMillis()
                                    viewModelScope.launch { cartRepository.cartGet(cart.clientCartId, null); loadingState.hide() }
                                }
                            }
                }
            }
            is CartAction.EvreVelReject -> {
                // Sends the "Refused" action for the given cart. Only a successful result leads to
                // the refresh stamp and the move to the store list.
                evreVelInviteAction
                        .invoke(CartActionUseCase.CartActionParams(action.cartId, "Refused"))
                        .collectState(loadingState, errorManager)
                        .collect { result ->
                            if (result is Result.AddressResultSuccess<*>) {
                                lastRefreshTime.value = System.currentTimeMillis()
                                navigateToStores()
                            }
                        }
            }
            is CartAction.EvreVelCompleted -> {
                // Unlike a reject, any non-loading result leads to the refresh stamp and the store
                // list here, whether it succeeded or failed.
                evreVelInviteAction
                        .invoke(CartActionUseCase.CartActionParams(action.cartId, "Finished"))
                        .collectState(loadingState, errorManager)
                        .collect { result ->
                            if (result !is Result.Loading<*>) {
                                lastRefreshTime.value = System.currentTimeMillis()
                                navigateToStores()
                            }
                        }
            }
            is UiEvent.OpenHyperlink -> {
                // Navigation happens only for links the policies interactor can map to a route.
                policiesInteractor.routeFor(action.link)?.let { navigate(it, NavigationOptions()) }
            }
            is CartAction.RefreshCartAndParticipants -> {
                // The refresh time is stamped even when no cart is active. That alone still
                // triggers refreshCarts through refreshRequests.
                lastRefreshTime.value = System.currentTimeMillis()
                val currentCart = activeCart.value
                if (currentCart != null) {
                    cartRepository.cartGet(currentCart.localId, null)
                    activeCartId.value = -1L
                    println("xxx cartRefresh from ParticipantsRefresh")
                }
            }
            is CartAction.ItemOperation -> {
                // A user without a user id is sent to the sign-in route instead of changing the
                // cart.
                if (uiState.value.currentUser?.userId == null) {
                    // only signed-in users can change the cart
                    val subgraph =
                            navigationGraphProvider.destinations[AccountNavigationSubgraph::class.java] as? AccountNavigationSubgraph
                                    ?: throw IllegalStateException(
                                            "Unable to find '${AccountNavigationSubgraph::class.java}' destination."
                                    )
                    navigate(subgraph.signInNode().createRoute(true), NavigationOptions())
                } else {
                    val params =
                            ItemOperationParams(
                                    localCartId = action.localCartId,
                                    userId = uiState.value.currentUser?.userId!!,
                                    cartProduct = action.cartProduct,
                                    cartItemId = action.cartItemId,
                                    quantity = action.quantity,
                                    action.notes,
                                    action.configMap,
                                    action.goBackOnSuccess
                            )
                    logger.logDebug("params:$params")
                    // A failed result is reported, but the branch continues, so the processing
                    // reset below still runs after an error.
                    val result = cartRepository.addOrUpdateCartItem(params)
                    println("xxx multiCarts itemOperation $action newCart:$result")
                    if (result is Result.ResultError<*>) errorManager.report(result.error)
                    // The active cart switches only for an operation sent without a cart key whose
                    // returned cart has id 0. setActiveCart then uses the product's store id and
                    // the cart's client id.
                    if (action.localCartId == null) {
                        val cart = result.getOrNull()
                        if (cart != null && cart.id == 0L) {
                            setActiveCart(action.cartProduct.storeId, result.getOrNull()?.clientCartId)
                        }
                    }
                    // processing is set to true 200 ms later in its own coroutine, so
                    // processAction does not wait for the delay.
                    viewModelScope.launch {
                        delay(200L)
                        processing.value = true
                    }
                    // Going back happens only when the caller asked for it and the operation
                    // succeeded.
                    if (action.goBackOnSuccess && result is Result.AddressResultSuccess<*>) {
                        navigateUp()
                    }
                }
            }
            is CartAction.Continue -> {
                // The checks run in order, and only the first match applies. First, any real
                // participant (id 0 or above) still in the "Accepted" or "New" state blocks
                // checkout with a popup.
                if (uiState.value.participants.any {
                            it.customer.id >= 0L && listOf("Accepted", "New").contains(it.state)
                        }
                ) {
                    errorManager.report(ErrorInfo.Custom(22109, type = ErrorInfo.Display.Type.POPUP))
                } else if (uiState.value.cart?.items?.any { it.outOfStock } == true) {
                    // Lists each out-of-stock product on its own line. For example, items named
                    // Milk and Eggs give " - Milk" and " - Eggs" joined by the system line
                    // separator.
                    val message =
                            uiState.value.cart?.items
                                    ?.filter { it.outOfStock }
                                    ?.joinToString(System.lineSeparator(), transform = { " - " + it.productName })
                    val error =
                            ErrorInfo.Custom(22108, message = message, type = ErrorInfo.Display.Type.POPUP)
                    logger.logDebug(error.toString())
                    errorManager.report(error)
                } else {
                    // The checkout route is built by string concatenation. For example,
                    // mainStoreId 12 and key abc give
                    // "carts/cart/checkout?mainStoreId=12&localCartId=abc".
                    val localCartId = uiState.value.activeCartId
                    navigate(
                            "carts/cart/checkout?mainStoreId=" + action.mainStoreId + "&localCartId=" + localCartId,
                            NavigationOptions()
                    )
                }
            }
            is CartAction.DeleteCart -> {
                cartDelete
                        .invoke(CartDeleteUseCase.Params(action.localCartId))
                        .collectState(loadingState, errorManager)
                        .collect { result ->
                            if (result is Result.AddressResultSuccess<*>) {
                                // On a successful delete, cartCount is reset and the user is taken
                                // to the store list. Errors are left to collectState.
                                cartCount = 0
                                navigateToStores()
                            }
                        }
            }
            else -> {
                // Actions not handled here are logged and then passed to BaseViewModel.
                logger.logDebug("processAction Action not implemented in viewModel : $action")
                super.processAction(action)
            }
        }
    }
}
