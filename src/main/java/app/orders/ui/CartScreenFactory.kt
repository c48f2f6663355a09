/*
 * Supplies Compose state and UI slots for cart features from view models that Hilt scopes to the
 * hosting activity, so every call within one activity shares the same CartsViewModel or
 * CartViewModel instance. Each state method starts at null and fills in from a view-model flow
 * collected in produceState. Some methods first start loading, either inside produceState or in a
 * separate LaunchedEffect. The button methods return composable lambdas that render nothing until
 * the caller invokes them.
 */
package app.orders.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.cart.CartProductBo
import app.orders.data.CartRepository
import app.orders.data.CartViewModel
import app.orders.data.CartViewState
import app.orders.data.CartsViewModel
import app.settings2.SettingsInteractor
import app.util3.ActivityUtils

class CartScreenFactory(
    cartRepository: CartRepository,
    val settingsInteractor: SettingsInteractor,
) : ComposeStateFactory {

    /**
     * produceState has no key besides the null start value, so collection runs once per entry into
     * composition and stops when this call leaves it.
     */
    @Composable
    override fun cartSummaryContent(): State<CartViewState?> {
        // View models are scoped to the hosting activity
        val activity = ActivityUtils.findActivity(LocalContext.current) as ViewModelStoreOwner
        val viewModel = hiltViewModel<CartsViewModel>(activity)
        return produceState<CartViewState?>(null) {
            viewModel.cartState.collect { value = it }
        }
    }

    @Composable
    override fun cartItemCountContent(cartId: Long): State<List<BenefitBo>?> {
        val activity = ActivityUtils.findActivity(LocalContext.current) as ViewModelStoreOwner
        val viewModel = hiltViewModel<CartsViewModel>(activity)
        // produceState is keyed on cartId, so a new cartId in the same composition reloads
        // benefits and restarts collection.
        return produceState<List<BenefitBo>?>(null, cartId) {
            // Loads benefits before collection starts, once each time this call enters
            // composition or cartId changes.
            viewModel.loadBenefits(cartId)
            viewModel.cartBenefits.collect { value = it }
        }
    }

    @Composable
    override fun storeCartStateContent(): State<CartViewState?> {
        val activity = ActivityUtils.findActivity(LocalContext.current) as ViewModelStoreOwner
        val viewModel = hiltViewModel<CartViewModel>(activity)
        return produceState<CartViewState?>(null) {
            viewModel.state.collect { value = it }
        }
    }


    @Composable
    override fun emptyContent() {
        // No content needed for empty content
    }

    /**
     * The load call comes before collection in the same coroutine, and with no key a new storeSlug
     * in the same composition neither reloads nor switches the collected flow.
     */
    @Composable
    override fun storeCartContent(storeSlug: String): State<CartStoreInfoBo?> {
        val activity = ActivityUtils.findActivity(LocalContext.current) as ViewModelStoreOwner
        val cartsViewModel = hiltViewModel<CartsViewModel>(activity)
        val context = LocalContext.current
        return produceState<CartStoreInfoBo?>(null) {
            cartsViewModel.loadStoreCarts(storeSlug, context)
            cartsViewModel.getStoreCartInfo(storeSlug).collect { value = it }
        }
    }

    @Composable
    override fun loadCartItem(cartId: Long?, storeSlug: String?): State<CartViewState?> {
        val activity = ActivityUtils.findActivity(LocalContext.current) as ViewModelStoreOwner
        val viewModel = hiltViewModel<CartViewModel>(activity)
        // The three calls run in this order each time cartId or storeSlug changes, in a coroutine
        // separate from the collection below, so the state may show earlier values before loading
        // finishes.
        LaunchedEffect(cartId, storeSlug) {
            viewModel.setSecondary(cartId)
            viewModel.fetchEnvironment(cartId)
            viewModel.loadCartAction(cartId, storeSlug)
        }
        return produceState<CartViewState?>(null) {
            viewModel.state.collect { value = it }
        }
    }

    @Composable
    override fun observeCartItem(cartId: Long): State<CartViewState?> {
        val activity = ActivityUtils.findActivity(LocalContext.current) as ViewModelStoreOwner
        val viewModel = hiltViewModel<CartViewModel>(activity)
        // This only selects the cart by id and starts no loading, unlike loadCartItem.
        LaunchedEffect(cartId) {
            viewModel.setSecondary(cartId)
        }
        return produceState<CartViewState?>(null) {
            viewModel.state.collect { value = it }
        }
    }

    /**
     * Returns the slot without drawing it: the caller places the lambda where the button should
     * appear, and it captures the product and callback given to this call.
     */
    @Composable
    override fun addToCartButton(product: CartProductBo?, onAddToCartIntent: () -> Unit): @Composable () -> Unit =
        {
            AddToCartButton(product = product, onAddToCartIntent = onAddToCartIntent)
        }

    @Composable
    override fun configuredAddToCart(
        cartId: Long?,
        product: CartProductBo?,
        configMap: Map<String, Any?>,
        onAddToCartIntent: () -> Unit
    ): @Composable () -> Unit =
        {
            ConfiguredAddToCart(cartId, product, configMap, onAddToCartIntent)
        }

    @Composable
    override fun storeActionButton(storeId: Long, storeSlug: String, onClick: () -> Unit): @Composable () -> Unit =
        {
            StoreActionButton(storeId = storeId, storeSlug = storeSlug, onClick = onClick)
        }

}
