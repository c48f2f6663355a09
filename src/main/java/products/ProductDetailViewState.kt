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
    /** The chosen quantity of each option of the selected product's configuration groups, by option id. */
    val cartQuantities: Map<Long, Int> = emptyMap(),
    /** What the page adds to the quantity of the product's cart line. */
    val quantity: Int = 0,
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null
)
