/*
 * Builds the search screen in Compose. SearchScreen takes a SearchViewModel from the back-stack
 * entry and collects its state. It sends the filter and sorting values from the registered
 * FiltersComposableProvider to the view model as actions. It then passes the state and an
 * ActionHandler callback down to SearchScreenBody. SearchResult draws the result list for one
 * ApiEndpoint through the registered CheckoutRenderer, tracks whether that list came back empty
 * and reports each list to analytics, while the other composables draw recent searches, suggestion
 * rows and their images or icons. Providers are found by class in
 * LocalComposableInstancesProvider, and any lookup that finds none throws IllegalStateException
 * during composition.
 */
package app.search.ui

import composables.LocalComposableInstancesProvider
import compose.navigation.NavDestination
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.currentComposer
import products.ItemsComputed
import products.ProductsMultistoreViewModel
import kotlinx.coroutines.flow.first
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.analytics.LocalAnalytics
import app.analytics.params.ViewItemListRequest
import app.banner2.ApiEndpoint
import app.banner2.CheckoutRenderer
import app.languages.LanguageStore
import app.search2.SearchAction
import app.search2.SearchResultItem
import app.search2.SearchResultItem.SearchCategoryBo
import app.search2.SearchResultItem.SearchInStoreItem
import app.search2.SearchResultItem.SearchProductBo
import app.search2.SearchResultItem.SearchSuggestionBo
import app.search2.SearchResultItem.Store
import app.search2.SearchScreenViewState
import app.search2.SearchViewModel
import recentsearch.db.RecentSearchEntity
import app.ui.components.ScrollableBox
import app.ui.components2.ChipButton
import filters.ui.FiltersComposableProvider
import app.ui.lazylist.UiEvent
import androidx.compose.material3.MaterialTheme
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.ma.R

@Composable
fun SearchScreen(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    entry: NavBackStackEntry
) {
    // hiltViewModel(entry) scopes the view model to this back-stack entry, so the same instance
    // survives recomposition and lives as long as the entry does.
    val searchViewModel: SearchViewModel = hiltViewModel(entry)
    // collectAsState().value reads the current state and subscribes to it, so each new state from
    // the view model recomposes this function with that state.
    val viewState = searchViewModel.state.collectAsState().value

    // The as? cast turns a missing or differently typed provider into null, and the elvis turns
    // that null into an IllegalStateException naming the class; each later lookup in this file
    // repeats this check.
    val filterValuesProvider =
        LocalComposableInstancesProvider.current.providers[FiltersComposableProvider::class.java] as? FiltersComposableProvider
            ?: throw IllegalStateException("Unable to find '${FiltersComposableProvider::class.java}' provider.")
    // The returned state is read in the effect below, where its value is cast to String?, so a
    // value of any other type throws ClassCastException when the effect runs.
    val filterState = filterValuesProvider.provideFilterValues(entry, null, currentComposer, 0)
    val sortingProvider =
        LocalComposableInstancesProvider.current.providers[FiltersComposableProvider::class.java] as? FiltersComposableProvider
            ?: throw IllegalStateException("Unable to find '${FiltersComposableProvider::class.java}' provider.")
    val productsOrderByState = sortingProvider.provideAppliedSorting(entry, currentComposer)
    val filterResultsProvider =
        LocalComposableInstancesProvider.current.providers[FiltersComposableProvider::class.java] as? FiltersComposableProvider
            ?: throw IllegalStateException("Unable to find '${FiltersComposableProvider::class.java}' provider.")
    filterResultsProvider.provideAppliedFilters(entry, currentComposer)
    // The effect is keyed on the filter value, so it runs once on first composition and again on
    // every change, cancelling the earlier run; for example, null and then a new string give two
    // FiltersUpdated actions, while an unchanged value sends nothing more.
    LaunchedEffect(filterState.value) {
        searchViewModel.submitAction(SearchAction.FiltersUpdated(filterState.value as String?))
    }
    // Sorting follows the same pattern: each distinct applied order reaches the view model as one
    // OrderByUpdated action, including the first value seen.
    LaunchedEffect(productsOrderByState.value) {
        searchViewModel.submitAction(SearchAction.OrderByUpdated(productsOrderByState.value as String?))
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    // A new ActionHandler is built on each recomposition from the latest viewState, so UI events
    // are handled against the state shown at that moment.
    SearchScreenBody(navDestinations, entry, viewState = viewState, ActionHandler(keyboardController, searchViewModel, viewState))
}

@Composable
internal fun SearchScreenBody(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    entry: NavBackStackEntry,
    viewState: SearchScreenViewState,
    callback: (UiEvent) -> Unit,
) {
    // The top bar shows the store name from the navigation arguments above the typed text; the
    // loading flag and the content both come straight from viewState, and every UI event from
    // either part goes to the same callback.
    ScrollableBox(
        topAppBar = {
            SearchTopBar(
                title = viewState.navArgs.storeName,
                subtitle = viewState.searchString,
                onClick = callback,
            )
        },
        isLoading = viewState.loading,
        content = {
            SearchScreenContent2(viewState, callback, navDestinations, entry)
        }
    )
}

@Composable
internal fun SearchResult(
    searchString: String,
    apiEndpoint: ApiEndpoint?,
    isSelected: Boolean,
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    entry: NavBackStackEntry,
    title: String,
) {
    // Without an endpoint there is nothing to request, so nothing is drawn at all, not even the
    // no-results text.
    if (apiEndpoint == null) return
    val context = LocalAnalytics.current
    val coroutine = rememberCoroutineScope()
    // Set when the list's request for this endpoint has come back empty.
    var noResults by remember(apiEndpoint) { mutableStateOf(false) }
    when (apiEndpoint) {
        is ApiEndpoint.SearchStores -> {
            // The list across stores loads through this entry's view model: its request goes out, then comes back.
            val products: ProductsMultistoreViewModel = hiltViewModel()
            // found becomes true once any store with products has arrived, and it is read on every
            // recomposition, so the no-results text goes away as soon as stores show up.
            val found = products.storesWithProducts.collectAsState().value.storesWithProducts.isNotEmpty()
            // The effect waits for loadingState to become true and then false, which is one full
            // load, before setting noResults; because it is keyed on apiEndpoint, a new endpoint
            // restarts the wait, and remember resets the flag to false.
            LaunchedEffect(apiEndpoint) {
                products.loadingState.asFlow().first { it }
                products.loadingState.asFlow().first { !it }
                noResults = true
            }
            // The text needs both a finished load and no stores: a finished load with an empty
            // storesWithProducts shows NoResults, and a single store hides it.
            if (noResults && !found) NoResults()
            val provideComposable =
                LocalComposableInstancesProvider.current.providers[CheckoutRenderer::class.java] as? CheckoutRenderer
                    ?: throw IllegalStateException("Unable to find '${CheckoutRenderer::class.java}' provider.")
            // renderItem returns a composable that is invoked here with the current composer; its
            // callback gets the listed items, which are cast to List<*> and copied into an
            // ArrayList, so a value that is not a list throws ClassCastException inside the
            // launched coroutine.
            provideComposable.renderItem(
                apiEndpoint,
                navDestinations,
                PaddingValues(bottom = 20.dp),
                { _, items ->
                // report the listed items to analytics
                coroutine.launch {
                    // Reports go through the remembered scope, so they run after the callback
                    // returns but are cancelled if SearchResult leaves composition; listId joins a
                    // fixed prefix and the query, so searching milk gives "search | milk".
                    val params = ViewItemListRequest.ViewItemListParams.ViewItemListParamsBuilder()
                    params.itemListName = title
                    params.listId = "search | $searchString"
                    params.items = ArrayList(items as List<*>)
                    context.sendEvent(ViewItemListRequest.ViewItemListRequestBuilder(ViewItemListRequest.ViewItemListParams(params)).build())
                }
            }, currentComposer).invoke(currentComposer, 0)
        }

        else -> {
            // The current language tag goes into the endpoint URL; if buildUrl returns null, the
            // filter and sorting bar and its divider are left out, but the list below is still
            // rendered.
            val language = LanguageStore.languageStore.current.value.getLanguageTag()
            apiEndpoint.buildUrl(language)?.let {
                val filterSheetProvider =
                    LocalComposableInstancesProvider.current.providers[FiltersComposableProvider::class.java] as? FiltersComposableProvider
                        ?: throw IllegalStateException("Unable to find '${FiltersComposableProvider::class.java}' provider.")
                // The provider gets the built URL with false as its third argument, and the
                // composable it returns is invoked right away so that it draws in this position.
                filterSheetProvider
                    .provideFiltersAndSorting(entry, it, false, currentComposer)
                    .invoke(currentComposer, 0)
                HorizontalDivider()
            }
            // In this branch noResults comes only from the list's computed total, so the text sits
            // between the filter bar and the results.
            if (noResults) NoResults()

            val provideComposable =
                LocalComposableInstancesProvider.current.providers[CheckoutRenderer::class.java] as? CheckoutRenderer
                    ?: throw IllegalStateException("Unable to find '${CheckoutRenderer::class.java}' provider.")
            provideComposable.renderList(
                apiEndpoint,
                navDestinations,
                PaddingValues(top = 12.dp, bottom = 20.dp),
                null,
                { computed ->
                    computed as ItemsComputed
                    // Each compute result overwrites the flag: a total of 0 shows NoResults and a
                    // later total of 5 hides it again, and each write recomposes SearchResult.
                    noResults = computed.total == 0
                    // report the computed list to analytics
                    coroutine.launch {
                        // This report also fills the promotions field with the product ids, the
                        // category field with the query id and the brand field with the index
                        // name, next to the variant codes as items.
                        val params = ViewItemListRequest.ViewItemListParams.ViewItemListParamsBuilder()
                        params.itemListName = title
                        params.listId = "search | $searchString"
                        params.items = ArrayList(computed.variantCodes)
                        params.promotions = ArrayList(computed.productIds)
                        params.category = computed.queryId
                        params.brand = computed.indexName
                        context.sendEvent(ViewItemListRequest.ViewItemListRequestBuilder(ViewItemListRequest.ViewItemListParams(params)).build())
                    }
                },
                null,
                currentComposer,
            ).invoke(currentComposer, 0)
        }
    }
}

/**
 * The same text, with the same side and top padding, appears in SuggestionsScreen and
 * SearchResults.
 */
@Composable
private fun NoResults() = Text(
    text = stringResource(id = R.string.search_no_results),
    modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp),
)

@Composable
private fun SearchTopBar(
    title: String,
    subtitle: String,
    onClick: (UiEvent) -> Unit
) {
    // A click anywhere on the chip emits UiEvent.Back, and the typed text appears under the title
    // as plain text that cannot be edited here.
    ChipButton(
        onClick = { onClick(UiEvent.Back) },
        content = { Column {
            Text(text = title)
            Text(text = subtitle)
        } },
    )
}

@Composable
internal fun RowScope.CategorySearchField(categoryItem: SearchCategoryBo) {
    Icon(
        painter = painterResource(id = R.drawable.common_ic_baseline_search_24),
        contentDescription = null,
    )
    Spacer(modifier = Modifier.width(8.dp))
    // As a RowScope extension this must be placed inside a Row, where weight(1f) gives the text
    // column the width left after the icon and the 8dp spacer.
    Column(modifier = Modifier.weight(1f)) {
        Text(categoryItem.searchString, fontWeight = FontWeight.W700)
        // The category name fills the search_in_category string shown under the bold typed text.
        Text(
            stringResource(
                id = R.string.search_in_category,
                categoryItem.name
            )
        )
    }
}


@Composable
internal fun RowScope.NamedRow(storeItem: Store) {
    // The store image URL is built with the cache/sylius_medium/ segment, and a store with no
    // image gives a null url.
    CachedImage(
        modifier = Modifier.size(40.dp),
        url = storeItem.store.image?.buildUrl("cache/sylius_medium/"),
    )
    Spacer(modifier = Modifier.width(8.dp))
    Column(modifier = Modifier.weight(1f)) {
        Text(storeItem.store.name, fontWeight = FontWeight.W700)
    }
}

@Composable
internal fun RowScope.ImageTitleRow(
    searchItem: SearchProductBo,
) {
    val productBo = searchItem.product
    // Product images use the same cache segment and 40dp square frame as store rows, and a product
    // with no image gives a null url.
    CachedImage(
        modifier = Modifier.size(40.dp),
        url = productBo.image?.buildUrl("cache/sylius_medium/"),
    )
    Spacer(modifier = Modifier.width(8.dp))
    Column(modifier = Modifier.weight(1f)) {
        Text(productBo.name, fontWeight = FontWeight.W700)
    }
}

@Composable
internal fun RowScope.CategoryHeader(searchItem: SearchInStoreItem) {
    Icon(
        painter = painterResource(id = R.drawable.common_ic_baseline_search_24),
        contentDescription = null,
    )
    Spacer(modifier = Modifier.width(8.dp))
    Column(modifier = Modifier.weight(1f)) {
        Text(searchItem.searchString, fontWeight = FontWeight.W700)
        // The string receives the store name with the hit count in parentheses; for example, a
        // store named Corner with 12 hits gives "Corner (12)".
        Text(
            stringResource(
                id = R.string.search_in_category,
                "${searchItem.store.name} (${searchItem.nbHits})"
            )
        )
    }
}

/**
 * Uses the same icon, spacer and weighted column layout as the other rows, with only the
 * suggestion text in bold.
 */
@Composable
fun RowScope.SearchIconLabel(item: SearchSuggestionBo) {
    Icon(
        painter = painterResource(id = R.drawable.common_ic_baseline_search_24),
        contentDescription = null,
    )
    Spacer(modifier = Modifier.width(8.dp))
    Column(modifier = Modifier.weight(1f)) {
        Text(item.suggestion, fontWeight = FontWeight.W700)
    }
}

@Composable
private fun CachedImage(modifier: Modifier, url: String?) {
    // The border is onSurface at 10% opacity, so it stays faint in both light and dark colour
    // schemes.
    val borderColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
    // aspectRatio(1f) keeps the frame square whatever width the caller sets, and the border and
    // surface share the 12dp rounded shape so the outline follows the clip.
    Surface(
        modifier = modifier
            .border(0.5.dp, borderColor, RoundedCornerShape(12.dp))
            .aspectRatio(1f),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surface,
    ) {
        // ContentScale.Fit scales the whole image to fit inside the square without cropping, which
        // leaves empty bands around images that are not square.
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
        )
    }
}

@Composable
internal fun RecentSearches(
    items: List<RecentSearchEntity>,
    onSearch: (String) -> Unit,
    onRemove: (Long) -> Unit
) {
    Text(
        modifier = Modifier.padding(20.dp),
        text = stringResource(id = R.string.search_recent_searches),
        fontSize = 18.sp,
        fontWeight = FontWeight.W700,
    )
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // No key is given, so rows are tracked by position and removing one entry shifts every row
        // after it.
        items(items) { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSearch(item.searchString) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.common_ic_baseline_search_24),
                    contentDescription = null,
                )
                Text(
                    text = item.searchString,
                    modifier = Modifier
                        .padding(12.dp)
                        .weight(1f),
                )
                // The close button passes the entry's createdAt to onRemove, while a tap elsewhere
                // on the row passes its text to onSearch.
                IconButton(onClick = { onRemove(item.createdAt) }) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

@Composable
internal fun SearchResults(
    items: List<SearchResultItem>,
    isEmpty: Boolean,
    onSearch: (SearchResultItem) -> Unit,
    onSearchAll: () -> Unit
) {
    // The text needs both isEmpty false and an empty list; when isEmpty is true, nothing is drawn
    // above the empty list.
    if (!isEmpty && items.isEmpty()) {
        Text(
            text = stringResource(id = R.string.search_no_results),
            modifier = Modifier.padding(
                start = 20.dp,
                top = 12.dp,
                end = 20.dp,
                bottom = 0.dp,
            ),
        )
    }
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The index is ignored, and rows without keys are tracked by position.
        itemsIndexed(items) { _, item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSearch(item) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.common_ic_baseline_search_24),
                    contentDescription = null,
                )
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(12.dp),
                    text = item.searchString,
                )
                // The trailing button on every row calls the same onSearchAll whatever row it sits
                // on, while a tap elsewhere on the row passes that row's item to onSearch.
                IconButton(onClick = onSearchAll) {
                    Icon(
                        painter = painterResource(id = R.drawable.common_ic_baseline_search_24),
                        contentDescription = null,
                    )
                }
            }

        }
    }
}

/**
 * The suggestions for the typed text, one row per refinement as SearchResultsBuilder lays them out
 * (a category's row names it), and the no-results text when the request for the typed text came back
 * empty, whoever is signed in.
 */
@Composable
internal fun SuggestionsScreen(
    items: List<SearchResultItem>,
    noResults: Boolean,
    showPersonalisedPromotions: Boolean,
    onSearch: (SearchResultItem) -> Unit,
    onSearchAll: () -> Unit
) {
    // The text is drawn above the list whatever items holds, so it can appear together with
    // suggestion rows.
    if (noResults) {
        Text(
            text = stringResource(id = R.string.search_no_results),
            modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp),
        )
    }
    // The rows come from the LazyListScope block that SearchResultsBuilder returns for these items
    // and both callbacks.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = SearchResultsBuilder(items, onSearch, onSearchAll),
    )
}
