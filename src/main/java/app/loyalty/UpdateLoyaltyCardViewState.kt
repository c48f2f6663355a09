/*
 * Holds the update-card screen state: the edited card, the available cards, a loading flag and an
 * optional error.
 */
package app.loyalty

import app.core.errors.ErrorInfo
import app.loyalty.bo.LoyaltyCardBo
import app.loyalty.bo.UserLoyaltyCardBo

data class UpdateLoyaltyCardViewState(
    val userLoyaltyCardBo: UserLoyaltyCardBo? = null,
    val loyaltyCards: List<LoyaltyCardBo> = listOf(),

    val loading: Boolean = false,

    val error: ErrorInfo<*>? = null
) {
    companion object {
        /**
         * An all-defaults instance; new states can be derived from it with copy().
         */
        val EMPTY = UpdateLoyaltyCardViewState()
    }
}
