/*
 * Builds the promo view state from the items, the secondary strings, the loading flag and the
 * error. A non-null error goes through the view model's handleError first, and a null error stays
 * null.
 */
package products

import app.core.errors.ErrorInfo
import app.banner.BannerProduct

class ProductsPromoStateLambda(
    private val viewModel: BannerViewModel
) {

    suspend operator fun invoke(
        itemsState: List<BannerProduct>,
        secondaryItems: List<String>,
        isLoading: Boolean,
        errorState: ErrorInfo<*>?
    ): ProductsPromoViewState {
        var er: ErrorInfo<*>? = null
        if (errorState != null) {
            er = viewModel.handleError(errorState)
        }
        return ProductsPromoViewState(itemsState, secondaryItems, isLoading, er)
    }
}
