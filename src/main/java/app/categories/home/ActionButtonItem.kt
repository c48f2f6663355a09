/*
 * Renders a lazy list row as a category header; clicking it sends OpenCategoryWithProducts,
 * carrying the whole category, to onSelect.
 */
package app.categories.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import categories.CategoryWithProducts

/**
 * Lazy list item showing the category header.
 */
class ActionButtonItem(
    private val data: CategoryWithProducts,
    private val onSelect: (HomeAction) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    
    @Composable
    override fun invoke(
        self: LazyItemScope,
    ) {
        // The click lambda is remembered per onSelect and data, so recompositions reuse one lambda
        // until either of them changes.
        CategoryHeader(
            title = data.category.name,
            onClick = remember(onSelect, data) {
                { onSelect(HomeAction.OpenCategoryWithProducts(data)) }
            }
        )
    }
}
