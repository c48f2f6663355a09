/*
 * Builds a CartViewState from the order's cart and the caller's lists, deriving the loading,
 * minimum-order and checkout flags. It also reads settings from the view model and may write the
 * view model's lastRefreshTime, so each build call can change shared view-model state.
 */
package app.orders.data

import app.cart.mapping.AddressUserInfoBo
import app.cart.mapping.CartParticipantBo
import app.cart.mapping.CartSimpleBo
import app.core.errors.ErrorInfo
import app.loyalty.LoyaltyCard
import app.orders.mapping.OrderReference

class CartStateBuilder(
    private val viewModel: CartViewModel
) {
    suspend fun build(
        orderRef: OrderReference?,
        activeCartId: String,
        existingCarts: Map<String, CartSimpleBo>,
        loyaltyCards: List<LoyaltyCard>,
        currentUser: AddressUserInfoBo?,
        flashCartAvailability: Map<Long, Boolean>,
        allowFlash: Boolean,
        participants: List<CartParticipantBo>,
        lastRefreshTime: Long,
        isInternetOff: Boolean,
        isRefreshing: Boolean,
        error: ErrorInfo<*>?
    ): CartViewState {
        val ref = orderRef?.cart
        val items = ref?.items

        // Stamps the refresh time only when the cart has items but no participants; a null item
        // list skips it.
        if (items?.isEmpty() == false && participants.isEmpty()) {
            viewModel.lastRefreshTime.value = System.currentTimeMillis()
        }

        val evreVelActive = viewModel.settingsInteractor.isEvreVelEnabled()

        val currentTotal = ref?.itemsTotal ?: 0
        val minOrderValue = ref?.store?.minOrderAmount ?: 0
        // Missing values count as 0, so a cart with no minimum is never below it; a total of 30
        // against a minimum of 50 is below.
        val minOrderNotMet = currentTotal < minOrderValue

        // A missing update time counts as 0, so any positive lastRefreshTime marks the cart as
        // changed remotely.
        val sharedChanged = (ref?.lastUpdateTime ?: 0L) < lastRefreshTime

        // Loading while refreshing, or while a cart id is set but the cart has no items and is not
        // synced.
        val isLoading = isRefreshing ||
                (activeCartId.isNotEmpty() &&
                        (items == null || items.isEmpty()) &&
                        !(ref?.isSynced ?: false))

        val errorMsg = if (error != null) viewModel.handleError(error) else null

        val isCheckoutEnabled = if (isLoading) {
            false
        } else {
            // Here a missing cart counts as synced and unchanged, unlike the loading check, where
            // it counts as unsynced.
            val cartValid = !(ref?.isChanged ?: false) && (ref?.isSynced ?: true)
            cartValid && !minOrderNotMet
        }

        return CartViewState(
            cart = ref,
            activeCartId = activeCartId,
            existingCarts = existingCarts,
            flashCartAvailability = flashCartAvailability,
            evreVelEnabled = evreVelActive,
            loyaltyCards = loyaltyCards,
            currentUser = currentUser,
            isCartNotDeliverable = allowFlash,
            isBelowMinOrder = minOrderNotMet,
            participants = participants,
            evreVelChangedRemotely = sharedChanged,
            refreshSamples = isInternetOff,
            loading = isLoading,
            isCheckoutEnabled = isCheckoutEnabled,
            error = errorMsg
        )
    }
}
