/*
 * Supplies the selected order index. It gets OrderViewModel2 from Hilt, scoped to the hosting
 * activity, and collects its paged active orders through flowWithLifecycle. It keeps a remembered
 * int state in step with the first active order. Render draws nothing.
 */
package app.orders.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.paging.compose.collectAsLazyPagingItems
import app.orders.data.OrderViewModel2
import app.ui.lazylist.flowWithLifecycle
import app.util3.findActivity

class OrderSelectionState: SelectedOrderIndexProvider {
    @Composable override fun Render() {

    }

    @Composable
    override fun rememberSelectedIndex(): MutableIntState {
        val context = LocalContext.current
        // Scoping to the activity makes every caller inside that activity share one view model and
        // its paging flow.
        val viewModel = hiltViewModel<OrderViewModel2>(
            viewModelStoreOwner = context.findActivity() as ViewModelStoreOwner,
        )
        val activeOrders = flowWithLifecycle(viewModel.activeOrders).collectAsLazyPagingItems()
        // The state survives recomposition, but the line below overwrites it on every
        // recomposition. A value written by a caller lasts only until the next one.
        val selectedIndex = remember { mutableIntStateOf(0) }
        // Follows the first active order, or 0 while there is none
        selectedIndex.intValue = if (activeOrders.itemCount > 0) activeOrders[0]?.first ?: 0 else 0
        return selectedIndex
    }
}
