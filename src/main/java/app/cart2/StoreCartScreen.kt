/*
 * Shows a store's categories as a sectioned, selectable list backed by a CategoriesViewModel.
 * StoreCartRoute gets the view model from Hilt and passes it, with the route arguments, to
 * StoreCartContent. StoreCartContent starts loading for the store slug and turns the view model's
 * state into a loading flag and two category lists. CartItemList renders either a single spinner
 * row or up to two titled sections. A card click goes back up as onCategoryClick and
 * viewModel.selectCategory, which receives all store and cart arguments.
 */
package app.cart2

import compose.navigation.NavDestination
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.categories2.CategoriesViewModel
import app.categories2.CategoriesViewState
import categories.CategoryBo
import compose.navigation.NavigationManager

// Vertical spacing between the category cards.
val CartSpacing = 12.dp

/**
 * Takes the view model as a parameter; the store, region, promotion and cart arguments are used
 * only when a card is picked, where they are forwarded to selectCategory.
 */
@Composable
fun StoreCartContent(
    storeName: String,
    storeSlug: String,
    storeId: Long,
    regionId: Long,
    source: String?,
    promotionId: Long?,
    localCartId: String,
    selectedSlug: String?,
    isRefreshing: Boolean,
    onCategoryClick: ((String, String) -> Unit)?,
    contentPadding: PaddingValues,
    navDestinations: Map<String, NavDestination>,
    viewModel: CategoriesViewModel,
) {
    // Keyed on storeSlug: a new slug cancels the running effect and loads again, while
    // recompositions with the same slug do not reload.
    LaunchedEffect(storeSlug) {
        viewModel.loadCategories(storeSlug)
    }
    // Until the flow emits, the screen renders from CategoriesViewState.Initial.
    val uiState by viewModel.state.collectAsState(initial = CategoriesViewState.Initial)
    // Read once without a key, so the same LazyListState object serves both the loading list and
    // the loaded list.
    val listState = remember { viewModel.categoriesList }

    val promoted = uiState.promotedCategories
    val normal = uiState.normalCategories
    val loading = uiState.loading

    CartItemList(
        loading = loading,
        promoted = promoted,
        normal = normal,
        contentPadding = contentPadding,
        listState = listState,
        storeSlug = storeSlug,
        selectedSlug = selectedSlug,
        isRefreshing = isRefreshing,
        navDestinations = navDestinations,
        onCategoryClick = onCategoryClick,
        onSelect = { category ->
            viewModel.selectCategory(
                category,
                storeName,
                storeSlug,
                storeId,
                regionId,
                source,
                promotionId,
                localCartId
            )
        }
    )
}

/**
 * hiltViewModel ties the view model to the current ViewModelStoreOwner, such as the navigation
 * back stack entry, so it outlives recompositions.
 */
@Composable
fun StoreCartRoute(
    storeName: String,
    storeSlug: String,
    storeId: Long,
    regionId: Long,
    source: String?,
    promotionId: Long?,
    localCartId: String,
    selectedSlug: String?,
    isRefreshing: Boolean,
    onCategoryClick: ((String, String) -> Unit)?,
    navDestinations: Map<String, NavDestination>,
    contentPadding: PaddingValues,
) {
    val viewModel: CategoriesViewModel = hiltViewModel()
    StoreCartContent(
        storeName = storeName,
        storeSlug = storeSlug,
        storeId = storeId,
        regionId = regionId,
        source = source,
        promotionId = promotionId,
        localCartId = localCartId,
        selectedSlug = selectedSlug,
        isRefreshing = isRefreshing,
        onCategoryClick = onCategoryClick,
        contentPadding = contentPadding,
        navDestinations = navDestinations,
        viewModel = viewModel
    )
}

@Composable
private fun CartItemList(
    loading: Boolean,
    promoted: List<CategoryBo>,
    normal: List<CategoryBo>,
    contentPadding: PaddingValues,
    listState: LazyListState,
    storeSlug: String,
    selectedSlug: String?,
    isRefreshing: Boolean,
    navDestinations: Map<String, NavDestination>,
    onCategoryClick: ((String, String) -> Unit)?,
    onSelect: (CategoryBo) -> Unit,
) {
    BoxWithConstraints {
        // While loading, a one-row list holding the spinner is shown instead, reusing the same
        // list state and padding.
        if (loading) {
            LazyColumn(
                state = listState,
                contentPadding = contentPadding,
            ) {
                item { CartItemContent() }
            }
            return@BoxWithConstraints
        }

        // Empty lists are left out: with no promoted and three normal categories there is one
        // section, titled Categorias; with both empty the list is empty.
        val sections = buildList {
            if (promoted.isNotEmpty()) add("Destaque" to promoted)
            if (normal.isNotEmpty()) add("Categorias" to normal)
        }

        SectionedLazyColumn(
            sections = sections,
            contentPadding = contentPadding,
            listState = listState,
            verticalArrangement = Arrangement.spacedBy(CartSpacing),
        ) { category: CategoryBo ->
            val isSelected = category.slug == selectedSlug
            CategoryRegularCard(
                name = category.name,
                logoUrl = category.image?.buildUrl("cache/sylius_medium/"),
                isActive = isSelected,
                onClick = {
                    if (isSelected) {
                        // A second click on the already selected card opens its products.
                        onSelect(category)
                    } else {
                        // The callback is optional; when it is null, only the view model is told
                        // about the new selection.
                        onCategoryClick?.invoke(storeSlug, category.slug)
                        onSelect(category)
                    }
                }
            )
        }
    }
}
