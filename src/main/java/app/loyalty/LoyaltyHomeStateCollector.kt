/*
 * Builds a LoyaltyViewState from cards, asked vendors and the loading flag, passing a non-null
 * error through the view model's handleError, while a null error stays null.
 */
package app.loyalty

import app.core.errors.ErrorInfo
import app.loyalty.bo.AskedVendorBo
import app.loyalty.bo.UserLoyaltyCardBo

class LoyaltyHomeStateCollector(private val viewModel: LoyaltyHomeViewModel) {

    suspend operator fun invoke(
        data: List<UserLoyaltyCardBo>?,
        vendorsAsked: List<AskedVendorBo>?,
        loading: Boolean,
        error: ErrorInfo<*>?
    ): LoyaltyViewState {
        return LoyaltyViewState(
            cards = data,
            vendorsAsked = vendorsAsked,
            loading = loading,
            error = error?.let { viewModel.handleError(it) }
        )
    }
}
