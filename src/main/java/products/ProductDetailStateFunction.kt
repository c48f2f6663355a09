/*
 * Builds a ProductDetailViewState from the selected variant id, the product, its stored
 * configuration groups, loyalty cards, a promotions flag, refresh state and an error. It reads
 * navArgs, configMap and configMapState from the owning ProductDetailViewModel. It picks the shown
 * item and builds an attribute option map for the picker. It then resolves configuration groups
 * with chosen quantities and, when the item's groups are absent from pBoMap, emits them on
 * configMapState, so a call has that side effect.
 */
package products

import app.core.errors.ErrorInfo
import app.loyalty.LoyaltyCard
import app.pricing.ProductAttributeBo
import app.pricing.ProductBo
import app.pricing.ProductConfigGroupBo

class ProductDetailStateFunction(
    private val viewModel: ProductDetailViewModel
) {
    suspend operator fun invoke(
        variantId: Long,
        productBoState: ProductBo?,
        pBoMap: Map<Long, List<ProductConfigGroupBo>>?,
        loyaltyCardsState: List<LoyaltyCard>,
        showPersonalisedPromotions1: Boolean,
        isRefreshing: Boolean,
        errorInfo: ErrorInfo?
    ): ProductDetailViewState {
        val configMapState = viewModel.configMapState
        val navArgs= viewModel.navArgs
        val configMap= viewModel.configMap


        // With variantId > 0 the grouped item with that id is chosen. Otherwise it is the first
        // item whose variants include navArgs.selectedVariantCode, or simply the first item when
        // that code is null or empty. For example, variantId 0 and code C picks the first item
        // having a variant coded C. If nothing matches, or there are no grouped items, the whole
        // product is used.
        val product = productBoState?.groupedItems?.find { productVariantBo ->
            if (variantId > 0) {
                productVariantBo.id == variantId
            } else {
                // no selected variant code matches any grouped item
                navArgs.selectedVariantCode?.let { code ->
                    code.isEmpty() ||
                            (productVariantBo.productVariants?.find { it.code == code } != null)
                } ?: true
            }
        } ?: productBoState   // fallback to the full product if search failed

        // Keys are the shown item's attributes, and values map each option value to how that
        // option is displayed.
        val pattrMap = mutableMapOf<ProductAttributeBo, MutableMap<String, AttributeDisplay>>()

        productBoState?.groupedItems?.takeIf { it.isNotEmpty() }?.let { list ->
            product?.let { product ->

                product.attributes.forEach { pattr ->
                    val options = mutableMapOf<String, AttributeDisplay>()
                    // The shown item's other attributes. A variant offering this option is a full
                    // match only if it also carries all of these.
                    val selectedOthers = product.attributes.filterNot { it.code == pattr.code }
                    list.forEach { prodVariant ->
                        val variantPatt = prodVariant.attributes.find {
                            it.code == pattr.code
                        }
                        variantPatt?.let { pattr ->
                            val optionValue = pattr.value
                            val containsAll = prodVariant.attributes.containsAll(selectedOthers)
                            // A full match always writes, overwriting an earlier entry, while a
                            // partial match only fills an empty slot and is disabled. Example:
                            // with red selected, size M in red is enabled, and size M in blue is
                            // kept only if no M entry exists yet.
                            val displayInstruction =
                                if (containsAll) true

                                else options[optionValue] == null

                            if (displayInstruction)
                                options[optionValue] = AttributeDisplay(
                                    enabled = containsAll,
                                    selected = prodVariant.id == product.id,
                                    attribute = prodVariant
                                )
                        }
                    }


                    // Attributes for which no grouped item offers a value are left out of the map.
                    if (options.isNotEmpty()) pattrMap[pattr] = options
                }
            }
        }

        val productBo1 = product?.id?.let { pBoMap?.get(it) } ?: listOf()
        // Groups are built only when the shown item has configurations and pBoMap has no entry for
        // it. Each choice takes its quantity from configMap by choice id, and each group's
        // quantity is the sum of its choices. For example, choices with quantities 1 and 2 give 3.
        val pBoState1: List<ProductConfigGroupBo>? = if (product?.configurations != null && pBoMap?.get(product.id) == null) {
            // A new map is filled from the current one, so the emitted value is a fresh map and
            // not the old one mutated.
            val pBoState = configMapState.value?.let { map ->
                mutableMapOf<Long, List<ProductConfigGroupBo>>().apply {
                    putAll(map)
                }
            } ?: mutableMapOf()

            val res = product.configurations.map { configGroup ->
                val cChoices = configGroup.choices.map {
                    configMap.get(it.id)?.let { num ->
                        it.withQuantity(num)
                    } ?: it
                }
                configGroup.copyWithQuantity(cChoices.sumOf { it.quantity }, cChoices)
            }
            pBoState[product.id] = res
            configMapState.emit(pBoState)
            res
        } else productBo1

        val cartItemId = navArgs.cartItemId
        // Sums price times quantity over every choice. For example, 5×2 and 3×1 give 13.
        val price = (pBoState1?.sumOf { it.choices.sumOf { it.price * it.quantity } } ?: 0)
        // Keeps only choices with a positive quantity, keyed by choice id. If an id repeats across
        // groups, the later entry wins.
        val quantities =
            pBoState1?.flatMap { it.choices.filter { it.quantity > 0 } }
                ?.associateBy({it.id},{ it.quantity})?: emptyMap()

        // Configuration is shown when more than one attribute has options or the full product has
        // configurations.
        val displayConfig = (pattrMap.size > 1)
                || !productBoState?.configurations.isNullOrEmpty()

        // A match means the item's vendorCode equals some card's vendorCode.
        val productInLoyaltyCards = loyaltyCardsState.
            find { cardBo-> product?.vendorCode==cardBo.vendorCode }!=null

        // The settings interactor is consulted only when the incoming flag is true.
        val showPersonalisedPromotions = if (showPersonalisedPromotions1) {
            viewModel.settingsInteractor.arePersonalisedPromotionsEnabled() } else false

        return ProductDetailViewState(
            cartItemId= cartItemId,
            productBoSelected = product,
            productBo = productBoState,
            displayConfig = displayConfig,
            pBoList = pBoState1 ?: listOf(),
            quantities = quantities,
            pBoListSum = price, attrMap = pattrMap,
            productInLoyaltyCards = productInLoyaltyCards,
            showPersonalisedPromotions = showPersonalisedPromotions,
            isRefreshing=isRefreshing,
            errorInfo = errorInfo?.let { viewModel.handleError(it) }
        )
    }

}
