package products

import app.pricing.ProductAttributeBo
import app.pricing.ProductBo
import app.pricing.ProductConfigGroupBo
import app.core.errors.ErrorInfo

/**
 * Every field has a default, so the view model can seed stateIn with only cartItemId set.
 */
data class ProductDetailViewState(
    val cartItemId: Long? = null,
    val selectedProduct: ProductBo? = null,
    val product: ProductBo? = null,
    val showConfig: Boolean = false,
    val currentConfig: List<ProductConfigGroupBo> = emptyList(),
    val configMap: Map<Long, Int> = emptyMap(),
    val configuredPrice: Int = 0,
    val productAttributes: Map<ProductAttributeBo, Map<String, AttributeDisplay>> = emptyMap(),
    val hasLoyaltyCard: Boolean = false,
    val showPersonalisedPromotions: Boolean = false,
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null
)
