/*
 * Drives the checkout screen for one local cart and feeds it a single view state. The state is
 * built by combining the cart, settings, deliverability, loyalty, contact, loading and error
 * flows. UI events arrive in processAction, which calls the cart use cases, stores per-cart
 * checkout options in shared preferences or navigates. Setting refreshTrigger to a new timestamp
 * makes every flow built on it recompute. Placing an order goes through validateAndCheckout. It
 * runs its checks in a fixed order and stops at the first failure, showing a dialog. When every
 * check passes, it opens the address or checkout confirmation, which leads on to PlaceOrder.
 */
package app.orders.data

import app.usecase.invoke
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import account.core.AccountInteractor
import app.addresses.AddressesInteractor
import app.analytics.Analytics
import app.cart.mapping.AddressBoMapper
import app.cart.mapping.CartAddressMapper
import app.cart.mapping.AddressUserInfoBo
import app.orders.mapping.OrderBo
import app.cart.model.CartShippingMethod
import app.resource.AppDispatchers
import app.resource.Result
import app.resource.collectState
import app.ui.components.formatCurrencyWithContext
import app.core.errors.ErrorInfo
import app.core.errors.ErrorManager
import app.core.errors.ErrorManager2
import dagger.Lazy
import app.languages.LanguagesInteractor
import loyalty.interactor.LoyaltyInteractor
import compose.navigation.NavigationGraph
import compose.navigation.NavigationManager
import compose.navigation.NavigationOptions
import app.orders.ui.CartAction
import app.orders.ui.CheckoutAction
import app.orders.usecase.AllowCallUseCase
import app.orders.usecase.CartDeliverabilityUseCase
import app.orders.usecase.CheckoutUseCase
import app.orders.usecase.CartClearUseCase
import app.orders.usecase.CompanyBillingSetUseCase
import app.orders.usecase.MealCardAuthorizeUseCase
import app.orders.usecase.OrderListUseCase
import app.orders.usecase.CartCodesUseCase
import app.orders.usecase.PointsAsPaymentUseCase
import app.orders.usecase.ShippingMethodSetUseCase
import app.orders.usecase.VoucherRemoveUseCase
import app.orders.usecase.VoucherApplyUseCase
import app.prefs.SharedPrefsManager
import app.policies.PoliciesInteractor
import app.settings2.SettingsInteractor
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.ma.R
import ro.ixnenia.bringo.orders.data.cart.CartAddressDto
import ro.ixnenia.bringo.orders.navigation.CartsNavigationSubgraphImpl
import ro.ixnenia.bringo.loyalty.navigation.VouchersNavigationSubgraph
import ro.ixnenia.bringo.addresses.navigation.AddressesNavigationSubgraph
import ro.ixnenia.bringo.payments.navigation.PaymentsNavigationSubgraph
import ro.ixnenia.bringo.policies.navigation.PolicyNavigationBase

/**
 * The saved state must hold a Long under "mainStoreId", or init throws. cartDeliverabilityUseCase
 * is wrapped in dagger Lazy, so the use case is only created on the first get() call.
 */
class CheckoutViewModel(
    savedStateHandle: SavedStateHandle,
    internal val cartRepository: CartRepository,
    private val settingsInteractor: SettingsInteractor,
    loyaltyInteractor: LoyaltyInteractor,
    private val addressesInteractor: AddressesInteractor,
    private val accountInteractor: AccountInteractor,
    private val addressBoMapper: AddressBoMapper,
    private val addressDtoAddressBoMapper: CartAddressMapper,
    private val shippingMethodSet: ShippingMethodSetUseCase,
    private val paymentMethodSetUseCase: CartCodesUseCase,
    private val voucherSetUseCase: VoucherApplyUseCase,
    private val voucherRemoveUseCase: VoucherRemoveUseCase,
    private val allowCallUseCase: AllowCallUseCase,
    private val pointsAsPaymentUseCase: PointsAsPaymentUseCase,
    private val companyBillingSet: CompanyBillingSetUseCase,
    companyBillingRemove: CartClearUseCase,
    private val policiesInteractor: PoliciesInteractor,
    private val checkout: CheckoutUseCase,
    private val mealCardAuthorize: MealCardAuthorizeUseCase,
    private val languagesInteractor: LanguagesInteractor,
    private val navigationGraphProvider: NavigationGraph,
    internal val analytics: Analytics,
    private val context: Context,
    internal val ordersListUseCase: OrderListUseCase,
    private val dispatchers: AppDispatchers,
    private val cartDeliverabilityUseCase: Lazy<CartDeliverabilityUseCase>,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager) {

    // Key for the cart lookup and for every use case call. This class only reads it; a new value
    // would select a different cart through the combine in init.
    internal val localCartId: MutableStateFlow<String>
    // Starts false and is then set from addressesInteractor. Every saveShippingAddress call sets
    // it to true. While it is false, a successful validation opens the address confirmation
    // instead of the checkout confirmation.
    private val isAddressConfirmed: MutableStateFlow<Boolean>
    // Set by validateAndCheckout when the address still needs confirming; cleared by
    // DismissAddressConfirmation.
    private val showAddressConfirmation: MutableStateFlow<Boolean>
    // Set when validation fully passes. It is cleared by DismissCheckoutConfirmation, and by
    // PlaceOrder before the checkout call starts.
    private val showCheckoutConfirmation: MutableStateFlow<Boolean>
    // Null until the repository map has an entry for localCartId. Most actions that call a use
    // case return early while it is null.
    internal val cart: StateFlow<OrderBo?>
    // Mirrors the signed-in user through addressBoMapper. saveShippingAddress does nothing while
    // it is null.
    private val contactInfo: MutableStateFlow<AddressUserInfoBo?>
    // Null at start, then a timestamp. Because a StateFlow drops equal values, two refreshes in
    // the same millisecond cause only one reload.
    private val refreshTrigger: MutableStateFlow<Long?>
    // Loaded from preferences for this cart in init, changed by SetCollectBags, and passed to
    // CheckoutUseCase on PlaceOrder.
    private var collectBags: Boolean
    // Loaded and saved like collectBags, under the "cart_collect_num_" key; sent with the checkout
    // request.
    private var collectNumber: String
    // Loaded and saved under the "cart_notes_" key; sent with the checkout request.
    private var notes: String
    // Forced back to false whenever the error flow emits a non-null error; it is one of the inputs
    // of the view state.
    private val isSubmitting: MutableStateFlow<Boolean>
    internal val isSecondaryPaymentPending = MutableStateFlow(false)
    // Shared eagerly from init, so uiState.value is always readable from actions, starting with
    // CheckoutViewState.EMPTY.
    val uiState: StateFlow<CheckoutViewState>

    init {
        // A missing "localCartId" falls back to a default instead of failing, but a missing
        // "mainStoreId" throws on the !! operator.
        val localCartIdArg = savedStateHandle.get<String>("localCartId") ?: ""
        val mainStoreId = savedStateHandle.get<Long>("mainStoreId")!!
        val args = CartsNavigationSubgraphImpl.CartNavigationSubgraphImpl.CheckoutNavigationNodeImpl.NavArgs(
            mainStoreId,
            localCartIdArg
        )
        // Indexed by local cart id in the combine below.
        val carts = cartRepository.localCarts
        // Only used here to read the saved checkout options; the Set actions build their own
        // SharedPrefsManager.
        val cartPreferences = SharedPrefsManager(context)
        localCartId = MutableStateFlow(args.localCartId)
        isAddressConfirmed = MutableStateFlow(false)
        showAddressConfirmation = MutableStateFlow(false)
        showCheckoutConfirmation = MutableStateFlow(false)
        contactInfo = MutableStateFlow(null)
        isSubmitting = MutableStateFlow(false)
        // Looks the cart up again whenever the map of carts or the id changes. Eager sharing keeps
        // cart.value current even with no UI subscriber.
        cart = combine(carts, localCartId) { cartsById, id -> cartsById[id] }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        // Ends the submitting state on any reported error, so the view does not stay stuck in it
        // after a failure.
        viewModelScope.launch {
            errorManager.errorFlow().collect { error ->
                if (error != null) isSubmitting.value = false
            }
        }
        viewModelScope.launch {
            // Every user emission replaces the contact used to fill in shipping address names and
            // phone.
            accountInteractor.getUserFlow().collect { contactInfo.value = addressBoMapper.map(it) }
        }
        refreshTrigger = MutableStateFlow(null)
        // map also runs for the initial null, so settings are fetched once at start and again on
        // every refresh.
        val settingsFlow = refreshTrigger.map { settingsInteractor.settings() }
        // Reads cart.value when the trigger fires. With no cart or no shipping address, latitude
        // and longitude fall back to 0.0.
        val deliverabilityFlow = refreshTrigger.map { cartDeliverabilityUseCase.get().invoke(CartDeliverabilityUseCase.Params(localCartId.value, cart.value?.shippingAddress?.latitude ?: 0.0, cart.value?.shippingAddress?.longitude ?: 0.0)) }
        // distinctUntilChangedBy on the id means edits to the same cart do not re-emit the loyalty
        // pair; only a different cart does.
        val loyaltyFlow = combine(
            loyaltyInteractor.loyaltyCards(),
            cart.distinctUntilChangedBy { it?.id }
        ) { card, entry -> card to entry }
        // Unlike loyaltyFlow, this re-emits on every cart change, so point figures follow totals.
        val pointsFlow = combine(loyaltyInteractor.getPointsInfo(), cart) { points, entry -> points to entry }

        // Checkout options saved per local cart
        val sharedPreferences = cartPreferences.sharedPreferences
        // Keys carry the local cart id, so each cart keeps its own options; the Set actions write
        // to the same keys.
        collectBags = sharedPreferences.getBoolean("cart_collect_bags_${args.localCartId}", false)
        // getString with a non-null default, cast to String so the field stays non-null.
        collectNumber = sharedPreferences.getString("cart_collect_num_${args.localCartId}", "") as String
        notes = sharedPreferences.getString("cart_notes_${args.localCartId}", "") as String

        // The array passed to CheckoutViewState.from keeps this argument order, so adding, removing
        // or reordering a flow changes what each index holds. combine emits nothing until all
        // thirteen flows have produced a value, so EMPTY is shown until then.
        uiState = combine(
            cart,
            settingsFlow,
            deliverabilityFlow,
            MappedFlow(refreshTrigger, this),
            showAddressConfirmation,
            loyaltyFlow,
            showCheckoutConfirmation,
            contactInfo,
            CheckoutItemsFlow(refreshTrigger, this),
            isSubmitting,
            loadingState.asFlow(),
            errorManager.errorFlow(),
            pointsFlow
        ) { values -> CheckoutViewState.from(values) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, CheckoutViewState.EMPTY)
        // Runs separately, so isAddressConfirmed stays false until addressesInteractor answers.
        viewModelScope.launch {
            isAddressConfirmed.value = addressesInteractor.hasConfirmedAddress()
        }
        // takeIf holds the address back until the contact and the cart are both known, since
        // saveShippingAddress would otherwise return without effect. distinctUntilChanged stops
        // the same address from being submitted twice.
        viewModelScope.launch {
            // The current delivery address (the one the address sheet sets) goes on the cart once
            // the cart and the account contact are known.
            combine(addressesInteractor.getAddressesFlow(), contactInfo, cart) { address, contact, entry -> address.getOrNull()?.takeIf { contact != null && entry != null } }
                .filterNotNull().distinctUntilChanged().collect { submitAction(CheckoutAction.SelectAddress(it)) }
        }
        // Keyed by cart id, so the first cart to appear triggers one refresh and later edits to it
        // do not.
        viewModelScope.launch {
            // Shipping and payment methods load on a refresh once the cart is known.
            cart.distinctUntilChangedBy { it?.id }.collect { if (it != null) refreshTrigger.value = System.currentTimeMillis() }
        }
        // Runs the deliverability use case once at startup with whatever cart is known then, apart
        // from the refresh-driven flow.
        viewModelScope.launch {
            cartDeliverabilityUseCase.get().invoke(CartDeliverabilityUseCase.Params(localCartId.value, cart.value?.shippingAddress?.latitude ?: 0.0, cart.value?.shippingAddress?.longitude ?: 0.0))
        }
    }

    // Copies the account's first name, last name and phone onto the chosen address, with an empty
    // phone turned into null. ConfirmAddress passes true for proceedToCheckout, so confirming
    // re-runs validation. isAddressConfirmed is now true, so that pass ends at the checkout
    // confirmation, or at the slot screen when the planned slot is invalid.
    private suspend fun saveShippingAddress(address: CartAddressDto, proceedToCheckout: Boolean) {
        val contact = contactInfo.value ?: return
        val current = cart.value ?: return
        loadingState.show()
        val updatedAddress = address.copy(
            firstName = contact.firstName,
            lastName = contact.lastName,
            phoneNumber = contact.phoneNumber.takeIf { it.isNotEmpty() }
        )
        // copy makes this a data class, so the comparison is structural. An unchanged address
        // skips the repository write but still counts as confirmed.
        if (updatedAddress != current.shippingAddress) {
            cartRepository.setShippingAddress(localCartId.value, updatedAddress)
        }
        isAddressConfirmed.value = true
        loadingState.hide()
        if (proceedToCheckout) {
            validateAndCheckout()
        }
    }

    // Each check re-reads uiState.value and escalates a dialog on failure, so the earliest failing
    // check decides the message. The order is street, shipping method, payment method, meal
    // tickets, B2B fiscal code, cash limit, then the planned slot and the confirmation sheets.
    private suspend fun validateAndCheckout() {
        val shippingAddress = uiState.value.cart?.shippingAddress?.street
        if (shippingAddress.isNullOrEmpty()) {
            errorManager.escalate(
                ErrorInfo.ErrorDetails(
                    message = context.getString(R.string.orders_select_shipping_address_message),
                    displayMode = ErrorInfo.DisplayMode.Dialog
                )
            )
            return
        }

        val shippingState = uiState.value
        val selectedCart = shippingState.cart
        val slotsByDay = shippingState.slotsByDay()
        // Valid only if a method's code equals the cart's shipping type and that method reports
        // itself available. It is given the slot checks and whether the main payment is online.
        val isShippingMethodValid = shippingState.shippingMethods.any { method ->
            method.code == selectedCart?.shippingType &&
                method.isAvailable(
                    selectedCart?.shippingType.let {
                        // let is called without ?., so the lambda also runs for a null type and
                        // returns true, skipping the per-method slot check.
                        it == null || CartShippingMethod.hasAvailableSlots(null, method.slots)
                    },
                    selectedCart?.shippingType == null || CartShippingMethod.hasAvailableSlots(null, slotsByDay),
                    selectedCart?.mainPayment?.method?.isOnlinePayment
                )
        }
        // The message names the method matching the cart's shipping type, or is empty when none
        // matches.
        if (!isShippingMethodValid) {
            errorManager.escalate(
                ErrorInfo.ErrorDetails(
                    message = context.getString(
                        R.string.orders_select_shipping_method_message,
                        shippingState.shippingMethods.firstOrNull { it.code == selectedCart?.shippingType }?.name ?: ""
                    ),
                    displayMode = ErrorInfo.DisplayMode.Dialog
                )
            )
            return
        }

        val paymentState = uiState.value
        val paymentCart = paymentState.cart
        // Matches the main payment type against each top-level method and its children. For
        // example, a cart paying with a child type passes when that child sits under any listed
        // method.
        val isPaymentMethodValid = paymentState.paymentMethods.any { method ->
            method.type == paymentCart?.mainPayment?.method?.type ||
                method.children.any { it.type == paymentCart?.mainPayment?.method?.type }
        }
        if (!isPaymentMethodValid) {
            errorManager.escalate(
                ErrorInfo.ErrorDetails(
                    message = context.getString(R.string.orders_select_payment_method_message),
                    displayMode = ErrorInfo.DisplayMode.Dialog
                )
            )
            return
        }

        // Meal tickets need a secondary payment method
        val mealCardCart = uiState.value.cart
        // equals(...) != false is true for "meal_tickets" and also when any part of the chain is
        // null, because null != false. A type such as "card" gives false and skips the check. So a
        // cart with no main payment type and no secondary method also gets this message.
        if (mealCardCart?.mainPayment?.method?.type?.equals("meal_tickets") != false &&
            mealCardCart?.secondaryPayment?.method == null
        ) {
            errorManager.escalate(
                ErrorInfo.ErrorDetails(
                    message = context.getString(
                        R.string.orders_meal_tickets_choose_secondary_payment_message
                    ),
                    displayMode = ErrorInfo.DisplayMode.Dialog
                )
            )
            return
        }

        val billingCart = uiState.value.cart
        // A null b2b flag counts as false.
        val requiresBilling = billingCart?.store?.b2b ?: false
        // Blocks only when a billing address exists with an empty fiscal code. A null billing
        // address makes let yield null, which is not true, so it passes.
        if (requiresBilling && billingCart?.billingAddress?.let { it.fiscalCode.isNullOrEmpty() } == true) {
            errorManager.escalate(
                ErrorInfo.ErrorDetails(
                    message = context.getString(R.string.orders_error_mandatory_billing_address),
                    displayMode = ErrorInfo.DisplayMode.Dialog
                )
            )
            return
        }

        val cashState = uiState.value
        val cashCart = cashState.cart
        // The type is matched case-sensitively as "Cash", and only a total strictly above
        // maxCashPaymentAmount blocks; an equal amount passes.
        if (cashCart != null &&
            cashCart.mainPayment?.method?.type == "Cash" &&
            cashCart.total > cashState.maxCashPaymentAmount
        ) {
            showMaximumCashExceeded(uiState.value)
            return
        }

        val plannedState = uiState.value
        val plannedOrder = plannedState.shippingMethods.firstOrNull { it.code == "planned_order" }
        val plannedCart = plannedState.cart
        // A slot that the "planned_order" method no longer contains sends the user to
        // rescheduling, with the old start preselected. A cart without a slot, or a store without
        // that method, moves on to the confirmation step.
        if (plannedCart?.shippingSlot != null && plannedOrder != null &&
            !plannedOrder.containsSlot(plannedCart.shippingSlot)
        ) {
            val intervalStart = uiState.value.cart?.shippingSlot?.start
            navigate(
                "carts/cart/scheduleDelivery?" + (intervalStart?.let { "selectedIntervalStart=$it" } ?: ""),
                NavigationOptions()
            )
        } else if (!isAddressConfirmed.value) {
            showAddressConfirmation.value = true
        } else {
            showCheckoutConfirmation.value = true
        }
    }

    // Names the Cash method, or uses an empty name, and formats the limit in MAD using the current
    // language's locale.
    private suspend fun showMaximumCashExceeded(state: CheckoutViewState) {
        errorManager.escalate(
            ErrorInfo.ErrorDetails(
                message = context.getString(
                    R.string.orders_error_maximum_cash_amount_exceeded,
                    state.paymentMethods.firstOrNull { it.type == "Cash" }?.name ?: "",
                    formatCurrencyWithContext(context, state.maxCashPaymentAmount, "MAD", languagesInteractor.getCurrentLanguage().locale)
                ),
                displayMode = ErrorInfo.DisplayMode.Dialog
            )
        )
    }

    // Returning null tells the base class the error is handled here. The three listed codes are
    // passed back unchanged for the caller.
    override suspend fun handleError(error: ErrorInfo<*>): ErrorInfo<*>? {
        val code = error.code
        // These codes are returned to the caller instead of being shown
        if (code != 22102 && code != 22108 && code != 22109) {
            errorManager.escalate(error)
            return null
        }
        return error
    }

    // Dispatches every UI event. The `current` values only guard against a missing cart. Unknown
    // events are logged and passed to the base class.
    override suspend fun processAction(action: UiEvent) {
        when (action) {
            is UiEvent.OpenHyperlink -> {
                // A link with no known route is ignored.
                policiesInteractor.routeFor(action.link)?.let { navigate(it, NavigationOptions()) }
            }

            is CheckoutAction.OpenSgrPolicy -> {
                // Throws if the navigation graph has no policy destination registered.
                val policies = navigationGraphProvider.destinations[PolicyNavigationBase::class.java]
                    as? PolicyNavigationBase
                    ?: throw IllegalStateException(
                        "Unable to find '${PolicyNavigationBase::class.java}' destination."
                    )
                navigate(policies.node.buildRoute("sgr"), NavigationOptions())
            }

            is CheckoutAction.Refresh -> {
                // A new timestamp reloads settings, deliverability and the other flows built on
                // refreshTrigger.
                refreshTrigger.value = System.currentTimeMillis()
            }

            is CartAction.OpenScheduledDelivery -> {
                navigate("carts/cart/scheduleDelivery?" + (cart.value?.shippingSlot?.start?.let { "selectedIntervalStart=$it" } ?: ""), NavigationOptions())
            }

            is CheckoutAction.ConfirmShippingSlot -> {
                // Reuses SelectShippingMethod with the current type. Only after that nested call
                // returns is the back stack popped with the slot as "shippingSlot". With no
                // shipping type, the slot is not saved but the pop still happens.
                cart.value?.shippingType?.let { processAction(CheckoutAction.SelectShippingMethod(it, action.slot)) }
                popBackStack(responseData = linkedMapOf("shippingSlot" to action.slot))
            }

            is CheckoutAction.SelectShippingMethod -> {
                val current = cart.value ?: return
                // collectState routes loading and errors to the shared state. On success, tracking
                // runs in its own coroutine so it does not delay the collection.
                shippingMethodSet(ShippingMethodSetUseCase.Params(localCartId.value, action.code, action.slot))
                    .collectState(loadingState, errorManager)
                    .collect { result ->
                        if (result is Result.AddressResultSuccess) {
                            viewModelScope.launch { CheckoutShippingInfoSender(this@CheckoutViewModel, CartAction.SelectShippingMethod(action.code, action.slot)).send() }
                        }
                    }
            }

            is CheckoutAction.SelectPaymentMethod -> {
                // Meal tickets are not set directly; the card picker handles them.
                if (action.code == "meal_tickets") {
                    navigate("carts/cart/checkout/mealCard/picker", NavigationOptions())
                    return
                }
                val current = cart.value ?: return
                paymentMethodSetUseCase(
                    CartCodesUseCase.Params(localCartId.value, action.code, action.optionId, action.parentCode)
                )
                    .collectState(loadingState, errorManager)
                    .collect { result ->
                        if (result is Result.AddressResultSuccess) {
                            viewModelScope.launch { AddPaymentInfoTracker(this@CheckoutViewModel, CartAction.SelectPaymentMethod(action.code)).track() }
                            // A non-null parentCode means the choice came from a nested option
                            // list, so navigation returns to the checkout route.
                            if (action.parentCode != null) {
                                popBackStack(
                                    "carts/cart/checkout?mainStoreId={mainStoreId}&localCartId={localCartId}",
                                    false
                                )
                            }
                        }
                    }
            }

            is CheckoutAction.AuthorizeMealCard -> {
                // A non-empty URL opens the payment web node. An empty string opens meal card
                // settings instead. A null result does nothing after the loader is hidden.
                loadingState.show()
                val result = mealCardAuthorize(MealCardAuthorizeUseCase.Params(localCartId.value, action.amount))
                loadingState.hide()
                val authorizationUrl = result.data
                if (authorizationUrl != null && authorizationUrl.length > 0) {
                    // Throws if no payments subgraph is registered.
                    val subgraph = navigationGraphProvider.destinations[PaymentsNavigationSubgraph::class.java]
                        as? PaymentsNavigationSubgraph
                        ?: throw IllegalStateException(
                            "Unable to find '${PaymentsNavigationSubgraph::class.java}' destination."
                        )
                    navigate(
                        subgraph.paymentNode.buildRoute(
                            result.data!!,
                            context.getString(R.string.orders_meal_tickets_authorization_title),
                            "meal_tickets_authorization"
                        ),
                        NavigationOptions()
                    )
                    return
                }
                val emptyUrl = result.data
                if (emptyUrl != null && emptyUrl.length == 0) {
                    navigate("carts/cart/checkout/mealCard/settings", NavigationOptions())
                }
            }

            is CheckoutAction.MealCardClicked -> {
                // An unlinked card goes straight to settings. For a linked card the cart is
                // fetched fresh, and settings open only if its main payment is already
                // meal_tickets.
                val current = cart.value ?: return
                if (!action.isLinked) {
                    navigate("carts/cart/checkout/mealCard/settings", NavigationOptions())
                    return
                }
                loadingState.show()
                val result = cartRepository.cartGet(localCartId.value, null)
                loadingState.hide()
                if (result.data?.mainPayment?.method?.type == "meal_tickets") {
                    navigate("carts/cart/checkout/mealCard/settings", NavigationOptions())
                }
            }

            is CheckoutAction.SetCompanyBilling -> {
                // Result is only collected so collectState can show loading and errors.
                companyBillingSet(CompanyBillingSetUseCase.CompanyBillingSetParams(localCartId.value, action.company))
                    .collectState(loadingState, errorManager)
                    .collect()
            }

            // The voucher row's add button opens the voucher list as a picker; the picked code
            // comes back through VoucherObserver.
            is CartAction.AddVoucher -> navigate((navigationGraphProvider.destinations[VouchersNavigationSubgraph::class.java] as VouchersNavigationSubgraph).getRoute(true), NavigationOptions())

            is CartAction.SetVoucher -> processAction(CheckoutAction.ApplyVoucher(action.voucherCode))

            // The pencil beside the delivery address opens the address choice for this cart; the
            // address chosen comes back through ChosenAddressObserver.
            is CartAction.ChangeAddress -> navigate((navigationGraphProvider.destinations[AddressesNavigationSubgraph::class.java] as AddressesNavigationSubgraph).previouslyUsedAddressesSheet.createRoute(true, false, localCartId.value), NavigationOptions())

            is CartAction.SetAddress -> processAction(CheckoutAction.SelectAddress(action.address))

            is CheckoutAction.ApplyVoucher -> {
                // Applies a voucher code typed in or returned from the voucher picker through
                // CartAction.SetVoucher.
                val current = cart.value ?: return
                voucherSetUseCase(VoucherApplyUseCase.Params(localCartId.value, action.code))
                    .collectState(loadingState, errorManager)
                    .collect()
            }

            is CheckoutAction.AllowCall -> {
                val current = cart.value ?: return
                // The use case takes an Int, so the flag is sent as 1 or 0.
                allowCallUseCase(AllowCallUseCase.Params(localCartId.value, if (action.allowed) 1 else 0))
                    .collectState(loadingState, errorManager)
                    .collect()
            }

            is CheckoutAction.UsePointsAsPayment -> {
                val current = cart.value ?: return
                // Turns paying with loyalty points on or off for this cart.
                pointsAsPaymentUseCase(PointsAsPaymentUseCase.Params(localCartId.value, action.enabled))
                    .collectState(loadingState, errorManager)
                    .collect()
            }

            is CheckoutAction.RemoveVoucher -> {
                val current = cart.value ?: return
                // Removes by voucher id, not by code.
                voucherRemoveUseCase(VoucherRemoveUseCase.Params(localCartId.value, action.voucherId))
                    .collectState(loadingState, errorManager)
                    .collect()
            }

            is CheckoutAction.SelectAddress -> {
                // Launched in a new coroutine, so processAction returns before the address is
                // saved. proceedToCheckout is false, so no validation follows.
                viewModelScope.launch {
                    saveShippingAddress(addressDtoAddressBoMapper.map(action.address), false)
                }
            }

            is CheckoutAction.ConfirmAddress -> {
                // The confirmation sheet supplies the address already in the cart's form, so no
                // mapping is needed here.
                viewModelScope.launch { saveShippingAddress(action.address, true) }
            }

            is CheckoutAction.DismissAddressConfirmation -> {
                // Only hides the sheet; isAddressConfirmed is unchanged.
                showAddressConfirmation.value = false
            }

            is CheckoutAction.DismissCheckoutConfirmation -> {
                showCheckoutConfirmation.value = false
            }

            is CheckoutAction.PlaceOrder -> {
                // The id and cart are captured before checkout, because clearCart on success
                // removes the cart whose id and vendor the completion route needs.
                val cartId = localCartId.value
                showCheckoutConfirmation.value = false
                // A missing cart yields -1 as the order id passed to the completion screen.
                val orderId = uiState.value.cart?.id ?: -1L
                val reference = uiState.value.cart?.reference
                val placedCart = uiState.value.cart
                val items = uiState.value.cart?.items
                // Sends the saved notes, collect number and bag choice with the order.
                checkout(CheckoutUseCase.Params(cartId, notes, collectNumber, collectBags))
                    .collectState(loadingState, errorManager)
                    .collect { result ->
                        if (result is Result.AddressResultSuccess) {
                            // The purchase event (PurchaseEventSender) is not sent: its event class is not in the tree yet.
                            cartRepository.clearCart(cartId)
                            // vendorName is URI-encoded and appended only when the store has one.
                            navigate("carts/cart/checkout/complete?orderId=$orderId" + placedCart?.store?.vendorName?.let { "&vendorName=" + android.net.Uri.encode(it) }.orEmpty(), NavigationOptions())
                        }
                    }
            }

            is CheckoutAction.SetNotes -> {
                // Field and preference are updated together, so the value survives reopening the
                // same local cart; apply writes asynchronously.
                notes = action.notes
                val cartId = localCartId.value
                val editor = SharedPrefsManager(context).sharedPreferences.edit()
                editor.putString("cart_notes_$cartId", action.notes)
                editor.apply()
            }

            is CheckoutAction.SetCollectNumber -> {
                // Stored under the same key that init reads for this cart.
                collectNumber = action.number
                val cartId = localCartId.value
                val editor = SharedPrefsManager(context).sharedPreferences.edit()
                editor.putString("cart_collect_num_$cartId", action.number)
                editor.apply()
            }

            is CheckoutAction.SetCollectBags -> {
                // Stored under the same key that init reads for this cart.
                collectBags = action.enabled
                val cartId = localCartId.value
                val editor = SharedPrefsManager(context).sharedPreferences.edit()
                editor.putBoolean("cart_collect_bags_$cartId", action.enabled)
                editor.apply()
            }

            is CheckoutAction.ProceedToCheckout -> {
                // Starts the validation chain that leads to the confirmation sheets.
                validateAndCheckout()
            }

            else -> {
                // Logs the unhandled event before the base class gets a chance at it.
                logger.logDebug("processAction Action not implemented in viewModel : $action")
                super.processAction(action)
            }
        }
    }
}
