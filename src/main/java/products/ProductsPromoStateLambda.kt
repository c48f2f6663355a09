package products

import app.core.errors.ErrorInfo
import app.banner.BannerProduct

class ProductsPromoStateLambda(
    private val viewModel: ProductsPromoViewModel
) {

    suspend operator fun invoke(
        itemsState: List<BannerProduct>,
        secondaryItems: List<BannerProduct>,
        isLoading: Boolean,
        errorState: ErrorInfo<*>?
    ): ProductsPromoState {
        // handleError runs only for a present error; with no error, the state carries null.
        var er: ErrorInfo<*>? = null
        if (errorState != null) {
            er = viewModel.handleError(errorState)
        }
        return ProductsPromoState(itemsState, secondaryItems, isLoading, er)
    }
}
