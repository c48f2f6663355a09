package app.orders.data

import app.cart.mapping.AddressUserInfoBo
import app.cart.mapping.CartParticipantBo
import app.cart.mapping.CartSimpleBo
import app.core.errors.ErrorInfo
import app.loyalty.LoyaltyCard
import app.orders.mapping.OrderBo

/**
 * Cart screen state.
 */
data class CartViewState(
    val cart: OrderBo?,
    val activeCartId: String,
    val existingCarts: Map<String, CartSimpleBo>,
    val flashCartAvailability: Map<Long, Boolean>,
    val evreVelEnabled: Boolean,
    val loyaltyCards: List<LoyaltyCard>,
    val currentUser: AddressUserInfoBo?,
    val isCartNotDeliverable: Boolean,
    val isBelowMinOrder: Boolean,
    val participants: List<CartParticipantBo>,
    val evreVelChangedRemotely: Boolean,
    val refreshSamples: Boolean,
    val loading: Boolean,
    val isCheckoutEnabled: Boolean,
    val error: ErrorInfo<*>?,
    val activeGroup: ProductGroup? = null
) {

    /**
     * Determines whether the current user is the owner of the cart.
     * Also true when there is no current user or the cart owner is not known.
     */
    val isOwnedByCurrentUser: Boolean
        get() {
            val ownerId = cart?.owner?.id
            // Only two known ids that differ yield false; a null cart also gives a null owner id,
            // so it counts as owned.
            return currentUser == null || ownerId == null || currentUser.userId == ownerId
        }

}

/**
 * A product (each variant of a page one of its own, so two variants keep their own lines); a cart
 * line belongs to the group of its product.
 */
data class ProductGroup(val id: Long)
