/*
 * Packs cards, asked vendors, the loading flag and an optional error into a LoyaltyViewState. Only
 * a non-null error goes through the view model's handleError; otherwise the state's error stays
 * null.
 */
package app.loyalty

import app.core.errors.ErrorInfo
import app.loyalty.bo.AskedVendorBo
import app.loyalty.bo.UserLoyaltyCardBo

internal class LoyaltyStateLambda(
    private val viewModel: LoyaltyViewModel
) {
    suspend operator fun invoke(
        cards: List<UserLoyaltyCardBo>?,
        locations: List<AskedVendorBo>?,
        isLoading: Boolean,
        errorInfo: ErrorInfo<*>?
    ): LoyaltyViewState {
        return LoyaltyViewState(
            cards = cards,
            vendorsAsked = locations,
            loading = isLoading,
            error = errorInfo?.let { viewModel.handleError(it) }
        )
    }
}
