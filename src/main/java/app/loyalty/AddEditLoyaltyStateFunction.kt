/*
 * Maps the combined inputs to the view state, using an empty vendor list when none arrived and
 * passing any error through the view model's handler.
 */
package app.loyalty

import app.loyalty.bo.LoyaltyCardBo

import app.core.errors.ErrorInfo
import app.loyalty.bo.UserLoyaltyCardBo

class AddEditLoyaltyStateFunction(private val viewModel: AddEditLoyaltyCardViewModel) {
    suspend operator fun invoke(card: UserLoyaltyCardBo?, vendors: List<LoyaltyCardBo>?, loading: Boolean, error: ErrorInfo<*>?): UpdateLoyaltyCardViewState {
        val resolvedVendors = vendors ?: emptyList()
        return UpdateLoyaltyCardViewState(card, resolvedVendors, loading, error?.let { viewModel.handleError(it) })
    }
}
