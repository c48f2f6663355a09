/*
 * For each non-null endpoint from the upstream flow, fetches promo products from the view model's
 * repository while the loading state is shown, then emits the list downstream. Requests run one at
 * a time in collection order, and the upstream state flow conflates endpoints that arrive during a
 * request.
 */
package products

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.banner.BannerProduct
import app.banner2.ApiEndpoint

class PromoBannerFlow(
    private val upstream: ProductListFlow,
    private val viewModel: BannerViewModel,
) : Flow<List<BannerProduct>> {

    override suspend fun collect(collector: FlowCollector<List<BannerProduct>>) {
        upstream.collect(
            PromoBannerCollector(
                downstream = collector,
                viewModel = viewModel,
            ),
        )
    }

    class PromoBannerCollector(
        private val downstream: FlowCollector<List<BannerProduct>>,
        private val viewModel: BannerViewModel
    ) : FlowCollector<ApiEndpoint> {

        override suspend fun emit(value: ApiEndpoint) {
            println("Banner cum am ajuns aici? ")
            viewModel.loadingState.show()
            val result = viewModel.productsRepository.getPromoProducts(value)
            // Loading is hidden before the result is emitted, whether the request succeeded or
            // not.
            viewModel.loadingState.hide()
            // A failed request yields an empty list.
            downstream.emit(
                result.getOrNull() ?: emptyList(),
            )
        }
    }
}
