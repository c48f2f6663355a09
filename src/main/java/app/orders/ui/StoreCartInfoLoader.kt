/*
 * Keeps a text state in sync with cart data for one store. load collects the view model's state,
 * and every emission finds the current user's cart whose store slug equals cartKey, then writes a
 * localized item-count label or null.
 */
package app.orders.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.orders.data.CartsViewModel
import app.orders.data.CartsViewState
import app.util3.ActivityUtils
import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.ma.R

/** Loads the items-count label of the current user's cart in a store. */
class StoreCartInfoLoader(
    private val viewModel: CartsViewModel,
    private val cartKey: String,
    private val context: Context,
) {
    /**
     * Suspends for as long as the collection runs, updating the given state on each emission.
     */
    suspend fun load(carts: MutableState<String?>) {
        viewModel.uiState.collect(CartItemsCollector(carts, cartKey, context))
    }

    private class CartItemsCollector(
        private val label: MutableState<String?>,
        private val cartKey: String,
        private val context: Context,
    ) : FlowCollector<CartsViewState> {
        override suspend fun emit(value: CartsViewState) {
            val userId = value.currentUser?.id
            // Without a logged-in user no cart is matched, so the label becomes null.
            val cart = if (userId == null) null else {
                // If several carts match, the first one in the map's iteration order wins.
                value.carts.values.firstOrNull { cart ->
                    cart.storeSlug == cartKey && cart.owner.id == userId
                }
            }
            val n = cart?.itemsCount
            label.value =
                if (n == null) null else {
                    // For 3 items, the plural form for 3 is chosen and then passed with 3 into the
                    // list label string.
                    val fmt = ActivityUtils.getQuantityString(context, R.plurals.orders_label_products, n)
                    ActivityUtils.getString(context, R.string.orders_carts_list_items_num, n, fmt)
                }
        }
    }
}
