/*
 * Renders a category's product list in a lazy list row. It looks up the CheckoutRenderer instance
 * in LocalProviders and asks it for content that matches the category's productListType and the
 * given providers map. Selections in that list go through ChangeActionClick, which turns them into
 * UpdateCategoryItemCount actions carrying the category slug.
 */
package app.categories.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.banner2.CheckoutRenderer
import categories.CategoryWithProducts
import app.ui.lazylist.LocalProviders

/**
 * Lazy list item that renders the category's product list through the provided CheckoutRenderer.
 */
class MapProviderItem(
    private val data: CategoryWithProducts,
    private val providers: Map<String, Any>,
    private val onSelect: (HomeAction) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    
    @Composable
    override fun invoke(
        self: LazyItemScope,
    ) {
        Column {
            Spacer(modifier = Modifier.size(4.dp))
            // The lookup uses the exact class as key. A missing entry, or one that is not a
            // CheckoutRenderer, throws during composition.
            val provided = LocalProviders.current.instances[CheckoutRenderer::class.java]
            val checkoutRenderer = provided as? CheckoutRenderer
                ?: throw IllegalStateException("Unable to find '${CheckoutRenderer::class.java}' provider.")
            val onProviderSelect = remember(onSelect, data) { ChangeActionClick(data, onSelect) }
            // productListContent returns a composable, and the trailing () calls it right away
            // inside this Column.
            checkoutRenderer.productListContent(
                data.productListType,
                providers,
                onProviderSelect
            )()
        }
    }
}
