/*
 * Publishes a fixed map of config groups into the detail view model's config state each time it is
 * invoked, replacing the previous map.
 */
package products

import app.pricing.ProductConfigGroupBo
import kotlinx.coroutines.CoroutineScope

class SetConfigLambda(
    private val viewModel: ProductDetailViewModel,
    private val config: Map<Long, List<ProductConfigGroupBo>>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.configMapState.value = config
    }
}
