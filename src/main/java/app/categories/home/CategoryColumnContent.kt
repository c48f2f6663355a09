/*
 * Fills a lazy column from the view state. It adds an optional banner, then two keyed items for
 * each category, then one trailing item.
 */
package app.categories.home

import androidx.compose.foundation.lazy.LazyListScope
import app.categories2.CategoryHomeScreenViewState

internal class CategoryColumnContent(
    private val categoryState: CategoryHomeScreenViewState,
    private val destinations: Map<*, *>,
    private val onCategoryClick: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        val state = categoryState

        // The banner string doubles as a flag: empty means no banner row.
        if (state.navArgs.categoryBanner.isNotEmpty()) {
            lazyColumn.item(
                key = "categoryBanner",
                content = CategoryBannerComposable(state),
            )
        }

        // A null list adds no category items. For a slug "fruit" the keys are "sticky-fruit" and
        // "category-fruit". Slugs must therefore be unique, because Compose rejects duplicate keys
        // in one lazy list.
        state.categoriesList
            ?.forEach { category ->
                lazyColumn.item(
                    key = "sticky-${category.category.slug}",
                    content = CategoryActionButtonComposable(
                        category = category,
                        onCategoryClick = onCategoryClick,
                    )
                )
                lazyColumn.item(
                    key = "category-${category.category.slug}",
                    content = CategoryMapProviderComposable(
                        categoryWithProducts = category,
                        destinations = destinations,
                        onCategoryClick = onCategoryClick
                    )
                )
            }

        // This item has no key and is always appended last, after every category.
        lazyColumn.item(content = CategoryComposables.composableSecond)
    }
}
