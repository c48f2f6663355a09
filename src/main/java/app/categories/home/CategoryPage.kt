/*
 * Picks one of two layouts from the view state. With a leaf category, it looks up the filters and
 * list providers in the composable-instances provider and calls the composable functions they
 * return. Otherwise it builds one lazy column: the chip row is the first item and one header per
 * child follows. The selected chip lives in the caller's MutableIntState and the column's scroll
 * in the caller's LazyListState, so both outlast recomposition, and a chip click scrolls on the
 * caller's coroutine scope.
 */
package app.categories.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.banner2.CheckoutRenderer
import app.categories2.CategoryHomeScreenViewState
import app.ui.lazylist.UiEvent
import composables.LocalComposableInstancesProvider
import compose.navigation.NavDestination
import filters.ui.FiltersComposableProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The body of a category screen. A leaf category shows the filters bar and its products list; a
 * category with children shows a row of chips, one per child, and a header per child that opens
 * it. A chip scrolls the list to its child and becomes the selected one.
 */
@Composable
fun CategoryPage(
    isCompact: Boolean,
    callback: (UiEvent) -> Unit,
    viewState: CategoryHomeScreenViewState,
    lazyListState: LazyListState,
    selectedIndex: MutableIntState,
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    coroutineScope: CoroutineScope,
    entry: NavBackStackEntry,
) {
    val leaf = viewState.leafCategory
    if (leaf != null) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The filters bar and its divider appear only when the view state has a filters URL;
            // if no filters provider is registered, the lookup throws IllegalStateException.
            viewState.filtersUrl?.let { url ->
                val filters = LocalComposableInstancesProvider.current.providers[FiltersComposableProvider::class.java] as? FiltersComposableProvider
                    ?: throw IllegalStateException("Unable to find '${FiltersComposableProvider::class.java}' provider.")
                // The provider returns a composable function value, which is called at once with
                // the current composer so that its content composes inside this Column.
                filters.provideFiltersAndSorting(entry, url, isCompact, currentComposer).invoke(currentComposer, 0)
                HorizontalDivider()
            }
            // The list renderer is required in the leaf case; if it is not registered,
            // IllegalStateException is thrown here.
            val renderer = LocalComposableInstancesProvider.current.providers[CheckoutRenderer::class.java] as? CheckoutRenderer
                ?: throw IllegalStateException("Unable to find '${CheckoutRenderer::class.java}' provider.")
            // The event callback passes on only events that are UiEvent instances; any other event
            // object is dropped.
            renderer.renderList(
                leaf.productListType,
                navDestinations,
                PaddingValues(top = 12.dp, bottom = 20.dp),
                null,
                { event -> (event as? UiEvent)?.let(callback) },
                null,
                currentComposer,
            ).invoke(currentComposer, 0)
        }
        // Returning here keeps the children layout from also composing below the leaf's list.
        return
    }
    // A null children list gives a column with the chip row only, holding no chips and followed by
    // no headers.
    val categories = viewState.categoriesList.orEmpty()
    // The chip row's scroll state is remembered here, so it lasts only while this page stays in
    // composition, unlike the caller's column state.
    val chipsState = rememberLazyListState()
    LazyColumn(modifier = Modifier.fillMaxSize(), state = lazyListState) {
        item(key = "chips") {
            LazyRow(
                state = chipsState,
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Chips are keyed by slug, so slugs must be unique within the list, or the lazy
                // row fails on duplicate keys.
                itemsIndexed(categories, key = { _, it -> it.category.slug }) { index, categoryWithProducts ->
                    FilterChip(
                        selected = index == selectedIndex.intValue,
                        onClick = {
                            selectedIndex.intValue = index
                            // The chips row is item 0, so child n is item n + 1.
                            coroutineScope.launch { lazyListState.animateScrollToItem(index + 1) }
                        },
                        label = { Text(categoryWithProducts.category.name) },
                    )
                }
            }
        }
        // Headers follow the chip item in list order, so the header at index 2 is column item 3,
        // the target a chip's scroll uses. The "category-" prefix keeps these keys distinct from
        // the "chips" key.
        itemsIndexed(categories, key = { _, it -> "category-" + it.category.slug }) { _, categoryWithProducts ->
            CategoryHeader(
                title = categoryWithProducts.category.name,
                onClick = { callback(HomeAction.OpenCategoryWithProducts(categoryWithProducts)) },
            )
        }
    }
}
