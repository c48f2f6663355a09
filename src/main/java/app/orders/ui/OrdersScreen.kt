/*
 * Lays out the orders tab with a heading and a header taken from a provider in a composition
 * local. Below them sits a lazy column whose content comes from SectionedListContent, fed with the
 * open and closed paging items. OrdersRoute gets the view model through Hilt and collects its
 * active and completed paging flows. It forwards only UiEvent clicks to a NavigateActionHandler.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.hilt.navigation.compose.hiltViewModel
import app.orders.data.OrderViewModel2
import app.ui.lazylist.UiEvent
import compose.navigation.NavDestination
import app.languages.LanguageStore
import app.orders.data.OrderViewState
import app.orders.header.OrdersHeaderProvider
import composables.LocalComposableInstancesProvider
import ro.ixnenia.bringo.ma.R

@Composable
fun OrdersScreen(
    openOrders: LazyPagingItems<*>,
    closedOrders: LazyPagingItems<*>,
    onOrderClick: (Any?) -> Unit
) {
    Column {
        // The locale is read once per composition and passed down to the list content.
        val currentLanguage = LanguageStore.languageStore.current.value.locale
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(R.string.orders_label_orders),
            modifier = Modifier.padding(horizontal = 20.dp),
            fontWeight = androidx.compose.ui.text.font.FontWeight.W700,
            style = androidx.compose.material3.MaterialTheme.typography.headlineSmall
        )
        // The provider must be registered under the OrdersHeaderProvider class key. A missing or
        // differently typed entry throws IllegalStateException and fails this composition.
        val headerProvider =
            LocalComposableInstancesProvider.current.providers[OrdersHeaderProvider::class.java] as? OrdersHeaderProvider
                ?: throw IllegalStateException("Unable to find '${OrdersHeaderProvider::class.java}' provider.")
        // headerContent returns a composable that the trailing parentheses invoke at once. The
        // empty lambda is remembered, so the same instance is passed on every recomposition.
        headerProvider.headerContent(remember { {} }, { OrdersHeaderContent() })()
        Spacer(Modifier.height(8.dp))
        // Both int states start at 0 and outlive recomposition. They are shared with the list
        // content through SectionedListContent.
        val expandedItems = remember { mutableIntStateOf(0) }
        val closedItemsEmpty = remember { mutableIntStateOf(0) }
        // The scroll position is only remembered once either list has items.
        val listState = if (openOrders.itemCount <= 0 && closedOrders.itemCount <= 0) {
            LazyListState(0, 0)
        } else {
            rememberLazyListState()
        }
        LazyColumn(
            modifier = Modifier.fillMaxWidth(1f),
            state = listState,
            contentPadding = PaddingValues(horizontal = 20.dp),
            content = SectionedListContent(
                openOrders,
                closedOrders,
                expandedItems,
                onOrderClick,
                currentLanguage,
                closedItemsEmpty
            )
        )
    }
}

/**
 * The orders tab: active and archived orders, paged, from [OrderViewModel2]. A click on an order
 * opens its details.
 */
@Composable
fun OrdersRoute(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    val viewModel = hiltViewModel<OrderViewModel2>()
    val openOrders = viewModel.activeOrders.collectAsLazyPagingItems()
    val closedOrders = viewModel.completedOrders.collectAsLazyPagingItems()
    // Keyed on viewModel, so a new handler is made only when the view model instance changes.
    val onAction = remember(viewModel) { NavigateActionHandler(viewModel) }
    // Clicks that are not UiEvent instances, including null, are dropped.
    OrdersScreen(openOrders, closedOrders) { action -> (action as? UiEvent)?.let(onAction) }
}
