/*
 * Builds the product detail screen as a column-scoped composable lambda from a
 * ProductDetailViewState. It first derives pricing from the first variant and badge rows from the
 * selected product, then draws the top bar. When a product is present it lays out a scrolling
 * column with the gallery, price info, details, config options, store info and related products.
 * Derived values are cached with remember, keyed on the state fields they read. Window size
 * classes decide whether the gallery sits beside the price and whether the cart bar scrolls or
 * stays pinned, and an incomplete configuration replaces the cart bar with an error message.
 */
package app.banner2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import datetime.parseDate
import dateformat.formatDateTime as formatDate
import app.languages.LanguageStore
import app.productdetails.ProductDetailsList
import products.ComputedPricing
import products.ProductDetailViewState
import app.ui.lazylist.UiEvent
import app.util3.findActivity
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.ma.R

/**
 * The opt-ins are needed for the experimental top bar scroll behaviour and the window size class
 * API, and the ColumnScope receiver means the caller supplies the enclosing column.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3WindowSizeClassApi::class)
fun productScreen(
    state: ProductDetailViewState,
    scrollBehavior: TopAppBarScrollBehavior,
    onEvent: (UiEvent) -> Unit,
    labels: Map<Long, Int>
): @Composable ColumnScope.() -> Unit = {
    val context = LocalContext.current
    val locale = LanguageStore.languageStore.current.value.locale

    val product = state.product
    val cartQuantities = state.cartQuantities
    val cartItemId = state.cartItemId
    val quantity = state.quantity
    val configGroups = state.currentConfig
    val selectedProduct = state.selectedProduct
    val hasLoyaltyCard = state.hasLoyaltyCard

    val pricing = remember(product, hasLoyaltyCard) {
        // Pricing always comes from the first variant, with loyalty applied per hasLoyaltyCard;
        // with no product or no variants it falls back to ComputedPricing.EMPTY, so pricing is
        // never null.
        product?.productVariants?.firstOrNull()?.computePricing(hasLoyaltyCard, true) ?: ComputedPricing.EMPTY
    }
    val detailRows = remember(hasLoyaltyCard, selectedProduct) {
        // Badge rows are null when no product is selected, and they are recomputed only when the
        // loyalty flag or the selection changes.
        selectedProduct?.getBadges(hasLoyaltyCard, context)
    }
    val headerProduct = state.selectedProduct
    ProductDetailTopBar(headerProduct, headerProduct?.name, pricing, detailRows, scrollBehavior, onEvent)

    if (product != null) {
        val variants = product.productVariants
        val scrollState = rememberScrollState()
        // Lists the config groups that still need selections, or null when all are complete
        val incompleteConfigMessage = remember(configGroups) {
            // Names the groups whose required minimum exceeds the chosen quantity, comma-separated
            // by joinToString; for example, Size (min 1, qty 0) and Sauce (min 2, qty 2) give
            // "Size". An empty join becomes null through takeUnless.
            val names = configGroups
                .filter { it.minItemsRequired > it.quantity }
                .joinToString { group -> group.name }
                .takeUnless { it.isBlank() }
            // A null here means the configuration is complete, which is what lets a cart bar be
            // drawn further down.
            names?.let { context.getString(R.string.products_config_incomplete, it) }
        }
        val showLoyaltyPrice = remember(pricing) {
            // The loyalty price is shown if the variant pricing is already a loyalty price.
            pricing.isLoyaltyPricing
        }
        val activity = LocalContext.current.findActivity()
        // Without an Activity no size class is computed, and null then fails both compact checks
        // below, giving the side-by-side layout and the pinned cart bar.
        val windowSizeClass = if (activity == null) null else calculateWindowSizeClass(activity)
        val cartProduct = remember(product, hasLoyaltyCard, selectedProduct) {
            // Builds the cart line from the product plus the selected variant's id and category,
            // so changing the selection changes what would be added.
            product.toCartProduct(
                hasLoyaltyCard,
                selectedProduct?.id,
                selectedProduct?.categoryName,
                selectedProduct?.categoryCode
            )
        }
        val cartProductWithQuantity = remember(cartProduct, quantity) {
            // Adds the chosen quantity on top of the quantity toCartProduct set; for example, 1
            // from the cart product plus 2 chosen gives 3.
            cartProduct.copy(quantity = cartProduct.quantity + quantity)
        }
        // Formats the first variant's promotion window as "start - end", with each date as dd MMM
        // yyyy in the current language's locale.
        val promotionPeriod = remember(variants?.firstOrNull()) {
            val promotion = variants?.firstOrNull()?.basePricing
            // No variants or no base pricing on the first variant means there is no period, and a
            // promotion missing either date also yields null rather than a half-open range.
            if (promotion != null) {
                val validTo = promotion.promoEndDateTime
                val validFrom = promotion.promoStartDateTime
                if (validFrom != null && validTo != null) {
                    "${formatDate(parseDate(validFrom), "dd MMM yyyy", locale)} - " +
                        formatDate(parseDate(validTo), "dd MMM yyyy", locale)
                } else {
                    null
                }
            } else {
                null
            }
        }

        Column {
            // weight(1f) gives the scrolling part all the height left over after the pinned bar
            // and spacer, so the bar stays visible while the content scrolls.
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(scrollState)
                    .padding(top = 20.dp)
            ) {
                // Any width other than compact puts the gallery, bounded to 250–350 dp, beside the
                // price info, while compact width stacks them.
                if (windowSizeClass?.widthSizeClass != WindowWidthSizeClass.Compact) {
                    Row(Modifier.fillMaxWidth()) {
                        ProductImageGallery(Modifier.widthIn(250.dp, 350.dp), product.images, product.getBadges(hasLoyaltyCard, context))
                        Column(Modifier.weight(1f)) {
                            ProductPriceInfo(product, pricing, showLoyaltyPrice, promotionPeriod)
                        }
                    }
                } else {
                    ProductImageGallery(images = product.images, badges = product.getBadges(hasLoyaltyCard, context))
                    ProductPriceInfo(product, pricing, showLoyaltyPrice, promotionPeriod)
                }
                ProductDetailsList(Modifier.padding(horizontal = 20.dp), product, state.hasLoyaltyCard, detailRows)
                ProductConfigOptions(state, onEvent)
                ProductStoreInfo(null)
                val coroutineScope = rememberCoroutineScope()
                // Remembered so the related section receives the same lambda across
                // recompositions; it launches the animated scroll in this composition's scope.
                val scrollToTop = remember<() -> Unit>(coroutineScope, scrollState) {
                    { coroutineScope.launch { scrollState.animateScrollTo(0) } }
                }
                ProductRelatedSection(state, labels, pricing, onEvent, scrollToTop)
                // While any group is short, the message is shown and no cart bar is drawn, neither
                // here nor in the pinned position.
                if (incompleteConfigMessage != null) {
                    ProductDivider(Modifier.padding(horizontal = 0.dp, vertical = 10.dp))
                    Surface(
                        color = MaterialTheme.colorScheme.error.copy(alpha = 0.05f),
                        contentColor = MaterialTheme.colorScheme.error
                    ) {
                        Text(incompleteConfigMessage)
                    }
                } else if (windowSizeClass?.heightSizeClass == WindowHeightSizeClass.Compact) {
                    // On short screens the cart bar scrolls with the content
                    ProductDivider(Modifier.padding(horizontal = 0.dp, vertical = 10.dp))
                    ProductCartBar(cartItemId, cartProductWithQuantity, cartQuantities)
                }
            }
            // Otherwise the cart bar stays pinned below the scrolling content
            if (windowSizeClass?.heightSizeClass != WindowHeightSizeClass.Compact && incompleteConfigMessage == null) {
                ProductDivider(Modifier.padding(horizontal = 0.dp, vertical = 10.dp))
                // This height check is the inverse of the one inside the scrolling column, so
                // exactly one cart bar is drawn when the configuration is complete.
                ProductCartBar(cartItemId, cartProductWithQuantity, cartQuantities)
            }
            Spacer(Modifier.height(10.dp))
        }
    }
}
