/*
 * Builds the stores home screen. The entry point tracks the screen and gets a Hilt view model. The
 * view-model wrapper turns the model's state into Compose state and routes UI events through
 * NavigationActionHandler. StoresScreen derives sizes, scroll state and search state, starts the
 * empty-state collector, and hands everything to StoresScreenContainer inside a loading-aware
 * ScrollableBox. TypeFilterRow draws the horizontal category chips.
 */
package app.store.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics.LocalAnalytics
import app.languages.LanguageStore
import app.order.obtainOrderSummary
import composables.LocalComposableInstancesProvider
import app.stores.data.StoresViewModel
import app.stores.data.StoresViewState
import app.store.mapper.StoreGroup
import app.stores.screens.CampaignsProvider
import analytics.ScreenTracker
import app.ui.components.ScrollableBox
import app.ui.lazylist.UiEvent
import app.util3.findActivity
import compose.navigation.NavDestination

@Composable
fun StoresScreen(
    viewState: StoresViewState,
    callback: (UiEvent) -> Unit
){
    val context = LocalContext.current
    val density = LocalDensity.current
    // Fixed heights converted to pixels for the current density and passed on to
    // StoresScreenContainer.
    val categoryHeaderHeightPx = with(density) { 100.dp.toPx() }
    val restaurantItemHeightPx = with(density) { 180.dp.toPx() }

    // Screen width minus 52.8dp, divided by 4.1, capped at 120dp, and computed only once. For
    // example, 1080px at density 2 gives (1080 - 105.6) / 4.1 = 237px, which is 118.5dp.
    val itemWidth =  remember{
        with(density) { ((context.resources.displayMetrics.widthPixels - 52.8.dp.toPx()) / 4.1f).toInt().toDp() }
            .coerceAtMost(120.dp)
    }

    // Two thirds of the screen width, capped at 320dp. For example, 1080px at density 2 gives
    // 720px, which is 360dp, so 320dp is used.
    val suggestionWidth  = remember {
        with(density) { (context.resources.displayMetrics.widthPixels / 1.5f).toInt().toDp() }
            .coerceAtMost(320.dp)
    }

    val activity = context.findActivity()
    // Null when no activity is found, because the safe call then skips obtainOrderSummary.
    val order = activity?.obtainOrderSummary()

    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val searchText = rememberSaveable { mutableStateOf("") }
    // Starts true only when an order exists and the search text is non-empty.
    val showEmptyState = rememberSaveable { mutableStateOf(order != null && searchText.value.isNotEmpty()) }

    val providers = LocalComposableInstancesProvider.current
    // A missing entry and an entry of another type both end in IllegalStateException, because as?
    // yields null.
    val campaignsProvider = providers.providers[CampaignsProvider::class.java] as? CampaignsProvider
        ?: throw IllegalStateException("Unable to find '${CampaignsProvider::class.java}' provider.")
    val campaignIndex = campaignsProvider.getAllCampaignsCount().value

    // The keys rebuild the derived state when they change. For example, with 2 campaigns and 5
    // type items, an empty search gives 2 and any search text gives 7.
    val selectedCategoryIndex = remember(campaignIndex, viewState.typeItems, searchText.value) {
        derivedStateOf {
            campaignIndex + if (searchText.value.isEmpty()) 0 else viewState.typeItems.size
        }
    }

    // Keyed on Unit, so the collector starts once on entering composition and is cancelled only on
    // leaving it.
    LaunchedEffect(Unit) {
        LoadingFlowCollector(listState, searchText, showEmptyState)()
    }

    // Survives recreation and is passed to the container as its loading parameter.
    val selectedItem = rememberSaveable { mutableIntStateOf(0) }

    ScrollableBox(
        isLoading =  viewState.loading
    ){
        StoresScreenContainer(
            listState = listState,
            context = context,
            callback = callback,
            loading = selectedItem,
            searchText = searchText,
            order = order,
            categoryCampaign = selectedCategoryIndex,
            viewState = viewState,
            categoryHeaderHeightPx = categoryHeaderHeightPx,
            restaurantItemHeightPx = restaurantItemHeightPx,
            scope = scope,
            itemWidth = itemWidth,
            showEmptyState = showEmptyState,
            searchContainerWidthInitial = suggestionWidth,
        )
    }


}

@Composable
fun StoresScreenEntry(
    navDestinations : Map<Class<out NavDestination>,  NavDestination>
) {
    ScreenTracker.TrackScreen("Home")
    val viewModel : StoresViewModel = hiltViewModel()
    StoresScreenWithViewModel(navDestinations = navDestinations, viewModel = viewModel)
}

@Composable
fun StoresScreenWithViewModel(
    navDestinations : Map<Class<out NavDestination>, NavDestination>,
    viewModel: StoresViewModel
) {
    val state = viewModel.state.collectAsState()
    val analytics = LocalAnalytics.current
    val coroutineScope = rememberCoroutineScope()

    val language = LanguageStore.languageStore.current.value.getLanguageName()

    // The handler gets the State object itself, so it can read the latest view state whenever an
    // event arrives.
    StoresScreen(
        state.value,
        NavigationActionHandler(
            viewModel = viewModel,
            navDestinations = navDestinations,
            language = language,
            coroutineScope = coroutineScope,
            analytics = analytics,
            viewState = state
        )
    )
}


@Composable
fun TypeFilterRow(
    additionalContentPadding: PaddingValues,
    itemSpacing : Dp,
    types: List<StoreGroup>,
    isCategoryChipsSticky : Boolean,
    index : Int,
    listState: LazyListState,
    onItemSelected : (StoreGroup) -> Unit,
) {
    // The row's arrangement spaces chips 8dp apart, while itemSpacing is handed separately to
    // lazyListContent.
    LazyRow(
        state = listState,
        contentPadding = additionalContentPadding,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        lazyListContent(
            itemSpacing = itemSpacing,
            index = index,
            items = types,
            onItemClick = onItemSelected,
            isSticky = isCategoryChipsSticky
        )
    }
}
