/*
 * Drives an invite screen for a cart. Phone input events fill state flows, which combine with
 * loyalty cards, loading state and errors into one UI state. An invite event sends the stored
 * phone number through EvreVelInviteUseCase. On a success result the inputs are cleared, a custom
 * error info is reported, and a cart share analytics event is built in a separate coroutine from
 * the cart's items, prices and store.
 */
package app.orders.data

import app.analytics.Analytics
import app.analytics.params.ShareItemsCartParam
import app.analytics.params.ShareItemsQuantityParam
import app.analytics.params.ShareProductsBrandParam
import app.analytics.params.ShareProductsCategoryParam
import app.analytics.params.ShareUserIdParam
import app.analytics.params.SocialNetworkParam
import app.analytics.params.StoreNameParam2
import app.analytics.params.ValueParamE
import app.analytics.params.VendorNameParamB
import app.analytics.params.VisitorPlatformParam
import app.analytics.params.CartShareCurrencyParam
import app.core.errors.ErrorInfo
import app.core.errors.ErrorManager2
import app.orders.ui.InviteEvent
import app.orders.usecase.EvreVelInviteUseCase
import app.resource.Result
import app.resource.collectState
import app.ui.lazylist.UiEvent
import app.usecase.invoke
import app.viewmodel2.BaseViewModel
import androidx.lifecycle.viewModelScope
import compose.navigation.NavigationManager
import flow.SharingStarted2
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import loyalty.interactor.LoyaltyInteractor
import ro.ixnenia.bringo.analytics.events.CartShareEvent
import ro.ixnenia.bringo.countries.data.CountryBo

class EvreVelInviteViewModel(
    private val evreVelInviteUseCase: EvreVelInviteUseCase,
    private val analytics: Analytics,
    loyaltyInteractor: LoyaltyInteractor,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager,
) : BaseViewModel(errorManager, navigationManager) {

    /**
     * Set by PhoneChanged to the full phone number and read by Invite; while it is null, Invite
     * does nothing.
     */
    var inviteCode: String? = null
    /**
     * Despite its name, this holds the phone number from PhoneChanged and feeds the phoneNumber
     * field of the UI state.
     */
    private val cityName: MutableStateFlow<String?> = MutableStateFlow(null)
    private val country: MutableStateFlow<CountryBo?> = MutableStateFlow(null)
    /**
     * Through uiState, the latest value of this flow decides whether each shared item is priced
     * with a matching loyalty card.
     */
    private val loyaltyPrograms = loyaltyInteractor.loyaltyCards()

    /**
     * Rebuilds the state whenever any input emits, starting from EvreVelInviteViewState.empty.
     * The first transform argument carries cityName's value.
     */
    val uiState: StateFlow<EvreVelInviteViewState> =
        combine(
            cityName,
            country,
            loyaltyPrograms,
            loadingState.asFlow(),
            errorManager.errorFlow(),
            transform = { phoneNumber, country, loyaltyCards, isLoading, error ->
                EvreVelInviteViewState(
                    phoneNumber = phoneNumber,
                    countryBo = country,
                    availableLoyaltyCards = loyaltyCards,
                    isLoading = isLoading,
                    error = error
                )
            }).stateIn(
            viewModelScope,
            SharingStarted2.LargeWhileSubscribed,
            EvreVelInviteViewState.empty
        )

    /**
     * PhoneChanged and Invite are handled here; any other event goes to the base class.
     */
    override suspend fun processAction(action: UiEvent) {
        when (action) {
            is InviteEvent.PhoneChanged -> {
                this.inviteCode = action.fullPhoneNumber
                // A null phone number or country leaves the previous value in place, while
                // inviteCode is overwritten every time, even with null.
                action.phoneNumber?.let { phone ->
                    cityName.value = phone
                }
                action.country?.let { country ->
                    this@EvreVelInviteViewModel.country.value = country
                }
            }

            is InviteEvent.Invite -> {
                // Nothing is sent when no phone number is stored. collectState routes the use
                // case's loading and errors to loadingState and errorManager, and only an
                // AddressResultSuccess result goes further.
                inviteCode?.let {
                    evreVelInviteUseCase(
                        EvreVelInviteUseCase.Params(
                            cartId = action.cart.id,
                            phoneNumber = it
                        )
                    )
                        .collectState(loadingState, errorManager)
                        .collect { result ->
                            if (result !is Result.AddressResultSuccess<*>) return@collect
                            // Clearing all three inputs resets the phone field and country in
                            // uiState, so a second Invite without new input is skipped.
                            inviteCode = null
                            cityName.value = null
                            country.value = null
                            // The code is reported through errorManager, which also feeds the
                            // error field of uiState.
                            errorManager.report(
                                ErrorInfo.Custom(
                                    code = 22107
                                )
                            )

                            // The event is built in its own coroutine in viewModelScope, so
                            // collection of the use case flow goes on meanwhile, and the work is
                            // cancelled with the view model.
                            viewModelScope.launch {
                                val cart = action.cart
                                val store = cart.store

                                // Each item is priced by its productComputedPricingFunc, which is
                                // told whether any loyalty card in the current uiState has the
                                // item's vendor code, ignoring case. With no cards loaded, that
                                // flag is false. Without the function, the plain model price is
                                // used.
                                val items =
                                    cart.items.mapIndexed { index, item ->
                                        val pair = item.productComputedPricingFunc?.invoke(
                                            uiState.value.availableLoyaltyCards?.any { card ->
                                                card.vendorCode.equals(
                                                    item.vendorCode,
                                                    ignoreCase = true
                                                )
                                            } ?: false,
                                            item.soldPerPiece
                                        )
                                        val priceInCents = pair?.price ?: item.toModel().price
                                        // Prices are in cents, so 1250 becomes 12.5.
                                        val price = priceInCents / 100.0
                                        CartShareEvent.Params.Item(
                                            brand = item.productBrand,
                                            itemId = item.variantCode,
                                            itemName = item.productName,
                                            itemCategoryId = item.categoryCode,
                                            itemCategoryName = item.categoryName,
                                            quantity = item.quantity.toLong(),
                                            price = price,
                                            originalPrice = pair?.originalPrice?.let { it / 100.0 },
                                            totalDiscountAmount = pair?.originalPrice?.let {
                                                // This is the non-negative gap between the final and
                                                // original price in units: price 12.5 with
                                                // originalPrice 1500 gives abs(12.5 - 15.0) = 2.5.
                                                abs(
                                                    price - (it.toDouble() / 100)
                                                )
                                            },
                                            discountPercentage = pair?.discountForDisplay,
                                            itemCurrency = "MAD",
                                            index = index.toLong(),
                                            vendorName = store?.vendorName,
                                            storeName = store?.name
                                        )

                                    }.toTypedArray()


                                // The event fields come from cart data: value is the items total
                                // in units, currency holds the vendor name, couponCode the store
                                // name and itemCount the cart owner's id.
                                val eventParams =
                                    CartShareEvent.Params(
                                        items = items,
                                        value = cart.itemsTotal / 100.0,
                                        currency = store?.vendorName,
                                        couponCode = store?.name,
                                        itemCount = cart.owner.id
                                    )

                                // After the name is set, params are added in a fixed sequence, and
                                // optional ones are skipped when null or blank.
                                val eventBuilder = CartShareEvent.Builder(eventParams)
                                eventBuilder.name = "cart_share"
                                eventBuilder.addParam(CartShareCurrencyParam(eventBuilder))
                                // Reading back the params passed to the builder lets each optional
                                // field be checked.
                                val shareParams = eventBuilder.params
                                shareParams.value?.let { eventBuilder.addParam(ValueParamE(it.toDouble())) }
                                // The vendor name here and the store name below become params only
                                // when non-blank.
                                shareParams.currency?.takeIf { it.isNotBlank() }
                                    ?.let { eventBuilder.addParam(VendorNameParamB(it)) }
                                shareParams.couponCode?.takeIf { it.isNotBlank() }
                                    ?.let { eventBuilder.addParam(StoreNameParam2(it)) }
                                eventBuilder.addParam(VisitorPlatformParam())
                                shareParams.itemCount?.let { eventBuilder.addParam(ShareUserIdParam(it.toLong())) }
                                // Brands and categories in the cart, most frequent first
                                shareParams.items.groupingBy { item -> item.brand }.eachCount().entries
                                    .sortedByDescending { entry -> entry.value }
                                    .mapNotNull { entry -> entry.key }
                                    .takeIf { keys -> keys.isNotEmpty() }
                                    ?.let { keys -> eventBuilder.addParam(ShareProductsBrandParam(keys)) }
                                // Categories are ranked the same way. Null keys are counted but
                                // dropped after sorting, and the param is left out when no named
                                // key remains. For example, brands A, B, A, null give [A, B].
                                shareParams.items.groupingBy { item -> item.itemCategoryName }.eachCount().entries
                                    .sortedByDescending { entry -> entry.value }
                                    .mapNotNull { entry -> entry.key }
                                    .takeIf { keys -> keys.isNotEmpty() }
                                    ?.let { keys -> eventBuilder.addParam(ShareProductsCategoryParam(keys)) }
                                // These three params receive the builder itself rather than a
                                // value.
                                eventBuilder.addParam(ShareItemsCartParam(eventBuilder))
                                eventBuilder.addParam(ShareItemsQuantityParam(eventBuilder))
                                eventBuilder.addParam(SocialNetworkParam())

                                // One event is sent per successful invite result.
                                analytics.sendEvent(CartShareEvent(eventBuilder))
                            }
                        }
                }
            }

            else -> {
                logger.logWarning("processAction Action not implemented in viewModel : $action")
                super.processAction(action)
            }
        }
    }

}
