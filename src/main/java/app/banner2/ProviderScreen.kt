/*
 * Builds the products list as a column-scoped lambda by looking up a ProductListProvider in the
 * provider registry and drawing its list content for the state's list type; nothing is drawn while
 * listType is null.
 */
package app.banner2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import app.analytics.LocalAnalytics
import products.ProductsListViewState
import app.providers.LocalProviderRegistry

fun providerScreen(
    state: ProductsListViewState,
    labels: Map<String, Int>
): @Composable ColumnScope.() -> Unit = {
    if (state.listType != null) {
        val analytics = LocalAnalytics.current
        val coroutineScope = rememberCoroutineScope()
        // A missing or wrongly typed registry entry fails composition with IllegalStateException.
        val provider = LocalProviderRegistry.current.providers[ProductListProvider::class.java] as? ProductListProvider
            ?: throw IllegalStateException("Unable to find '${ProductListProvider::class.java}' provider.")
        val listType = state.listType
        val contentPadding = PaddingValues(vertical = 16.dp)
        // The action handler is rebuilt whenever the scope, state or analytics changes.
        val onAction = remember(coroutineScope, state, analytics) {
            ProductListActionHandler(coroutineScope, state, analytics)
        }
        // productListContent returns composable content, which is invoked at once inside this
        // column.
        provider.productListContent(listType, labels, contentPadding, null, onAction, null)()
    }
}
