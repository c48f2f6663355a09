/*
 * Shows one store's home. StoreHomeRoute reads the view state from the Hilt view model and turns
 * the search and info taps into navigation, while StoreHomeContent draws only from that state.
 * Until the store loads, only a progress mark shows; after that come the header, a row of tab
 * chips and the selected tab. Favourites and history come from a CheckoutRenderer and offers from
 * a CampaignsProvider, both looked up by class in LocalComposableInstancesProvider. The categories
 * tab is StoreCartRoute. mainStoreIdOf gives the same main store id to the search route and to the
 * cart.
 */
package app.store.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.ui.res.stringResource
import app.banner2.ApiEndpoint
import app.banner2.CheckoutRenderer
import composables.LocalComposableInstancesProvider
import ro.ixnenia.bringo.ma.R
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.cart2.StoreCartRoute
import app.stores.data.StoreHomeViewModel
import app.stores.screens.CampaignsProvider
import app.stores.data.StoreHomeViewState
import coil.compose.AsyncImage
import compose.navigation.NavDestination
import ro.ixnenia.bringo.search.navigation.SearchGraph
import store.Store

/**
 * The home of one store (route stores/home/{storeSlug}): its header, and the categories of the
 * store, its campaigns (offers) and the user's favourites; a category opens its category home.
 * Search and the store's info page are in the top bar.
 */
@Composable
fun StoreHomeRoute(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    // hiltViewModel ties the view model to the current ViewModelStoreOwner, so it outlives
    // recompositions of this screen.
    val viewModel: StoreHomeViewModel = hiltViewModel()
    // Each new state from the view model recomposes the content below.
    val viewState by viewModel.viewState.collectAsState()
    // Search opens with source "store_group" for a store with child stores and "store" otherwise.
    // mainStoreIdOf prefers the route's id: with navArgs.mainStoreId 0 the search gets the store's
    // rootId, and with 42 it gets 42.
    StoreHomeContent(
        viewState = viewState,
        onSearch = { store ->
            viewModel.navigate(
                SearchGraph.SearchScreenDestination.buildSearchRoute(
                    source = if (store.hasChildren) "store_group" else "store",
                    storeName = store.name,
                    storeSlug = store.slug,
                    storeId = store.id,
                    mainStoreId = mainStoreIdOf(viewState, store),
                    vendorName = store.vendorName,
                    storeType = store.type,
                    vendorId = store.vendorId,
                    localCartId = viewState.navArgs.localCartId,
                )
            ) {}
        },
        onInfo = { store -> viewModel.navigate("stores/home/${store.slug}/info") {} },
        navDestinations = navDestinations,
    )
}

/** The store id the cart belongs to: the one the route names, else the store's root store. */
private fun mainStoreIdOf(viewState: StoreHomeViewState, store: Store): Long =
    viewState.navArgs.mainStoreId.takeIf { it > 0 } ?: store.rootId

/**
 * Holds no state of its own beyond the selected tab. Every change comes in through viewState and
 * every navigation leaves through onSearch and onInfo. navDestinations is handed on to the
 * favourites, history and offers lists.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoreHomeContent(
    viewState: StoreHomeViewState,
    onSearch: (Store) -> Unit,
    onInfo: (Store) -> Unit,
    navDestinations: Map<Class<out NavDestination>, NavDestination> = emptyMap(),
) {
    // Null while the details are not loaded. It is kept in a local val so the null check below
    // smart-casts it inside the top bar lambdas.
    val store = viewState.store
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = store?.name.orEmpty()) },
                actions = {
                    if (store != null) {
                        // Search and info show only once the store is known, since both callbacks
                        // need it.
                        IconButton(onClick = { onSearch(store) }) {
                            Icon(imageVector = Icons.Filled.Search, contentDescription = stringResource(R.string.search_title))
                        }
                        IconButton(onClick = { onInfo(store) }) {
                            Icon(imageVector = Icons.Filled.Info, contentDescription = stringResource(R.string.stores_cd_store_info))
                        }
                        // The store's quick cart, when it has one: the button opens how it works.
                        if (store.flashCartEnabled) app.orders.cart.FlashCartInfoButton(store.id, store.slug) {}
                    }
                    // A signed-in customer's loyalty badge and points at the vendor; a tap opens loyalty.
                    app.loyalty.ui.TopBarActions(showBackButton = viewState.isUserLogged)(this, null, null)
                },
            )
        },
    ) { padding ->
        if (store == null) {
            // Until the details load only the progress shows; a failed load leaves the box empty.
            Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                if (viewState.loading) CircularProgressIndicator()
            }
        } else {
            // The Scaffold's padding keeps the content clear of the top bar.
            Column(modifier = Modifier.fillMaxSize().padding(padding)) {
                // Draws nothing when the store has neither a header image nor an image.
                StoreHomeHeader(store)
                // The store's tabs: its categories, its offers, the products the user ordered there
                // (history) and those the user marked as favourites.
                val selectedTab = remember(store.id) { SelectedTabState(viewState)() }
                // selectedTab is remembered per store id, so a different store starts again from
                // the tab SelectedTabState gives. The chips scroll sideways when they don't fit.
                Row(modifier = Modifier.padding(horizontal = 20.dp).horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Categories is selected for every tab value other than offers, history and
                    // favourites, so it is also the fallback for any other value.
                    FilterChip(selected = selectedTab.value != TabType.FAVOURITES && selectedTab.value != TabType.CAMPAIGNS && selectedTab.value != TabType.HISTORY, onClick = { selectedTab.value = TabType.CATEGORIES },
                        label = { Text(stringResource(R.string.stores_tab_title_categories)) })
                    FilterChip(selected = selectedTab.value == TabType.CAMPAIGNS, onClick = { selectedTab.value = TabType.CAMPAIGNS },
                        label = { Text(stringResource(R.string.stores_tab_title_offers)) })
                    // Stores that take donations show only the categories and offers chips.
                    if (!store.forDonations) {
                        FilterChip(selected = selectedTab.value == TabType.HISTORY, onClick = { selectedTab.value = TabType.HISTORY },
                            label = { Text(stringResource(R.string.stores_tab_title_history)) })
                        FilterChip(selected = selectedTab.value == TabType.FAVOURITES, onClick = { selectedTab.value = TabType.FAVOURITES },
                            label = { Text(stringResource(R.string.stores_tab_title_favorites)) })
                    }
                }
                // History and favourites share one renderer and differ only in the endpoint it
                // lists.
                if (selectedTab.value == TabType.FAVOURITES || selectedTab.value == TabType.HISTORY) {
                    // A provider that is missing or is not a CheckoutRenderer throws during
                    // composition, so the supplying feature must register it under this class key.
                    val renderer = LocalComposableInstancesProvider.current.providers[CheckoutRenderer::class.java] as? CheckoutRenderer
                        ?: error("Unable to find '${CheckoutRenderer::class.java}' provider.")
                    val list = if (selectedTab.value == TabType.HISTORY) ApiEndpoint.History(store.slug) else ApiEndpoint.Favourite(store.slug)
                    // The user's favourites key the list: a heart tapped on a card (one un-hearted among the favourites) reloads it.
                    val favourites = hiltViewModel<products.FavouriteProductsViewModel>(app.util3.ActivityUtils.findActivity(androidx.compose.ui.platform.LocalContext.current) as androidx.lifecycle.ViewModelStoreOwner).pricesState.value
                    // renderList returns the list's composable, which is invoked at once with the
                    // current composer so the list composes in place here. The favourites hash,
                    // widened to Long, is the reload key, and it is null when no prices state is
                    // held.
                    renderer.renderList(list, navDestinations, PaddingValues(vertical = 12.dp), favourites?.hashCode()?.toLong(), null, null, currentComposer)
                        .invoke(currentComposer, 0)
                } else if (selectedTab.value == TabType.CAMPAIGNS) {
                    // The store's campaigns in a row; a campaign's card opens its page with its products.
                    val campaigns = LocalComposableInstancesProvider.current.providers[CampaignsProvider::class.java] as? CampaignsProvider
                        ?: error("Unable to find '${CampaignsProvider::class.java}' provider.")
                    // getCampaignsScreen returns a composable that is called right away, so the
                    // campaigns compose inside this column. The store slug goes into both the
                    // first and the third parameter.
                    campaigns.getCampaignsScreen(store.slug, store.name, store.slug, navDestinations, PaddingValues(20.dp, 12.dp))()
                } else StoreCartRoute(
                    storeName = store.name,
                    storeSlug = store.slug,
                    storeId = store.id,
                    regionId = mainStoreIdOf(viewState, store),
                    source = store.vendorName,
                    promotionId = store.vendorId,
                    localCartId = viewState.navArgs.localCartId,
                    selectedSlug = null,
                    isRefreshing = viewState.loading,
                    onCategoryClick = null,
                    navDestinations = emptyMap(),
                    contentPadding = androidx.compose.foundation.layout.PaddingValues(vertical = 12.dp),
                )
            }
        }
    }
}

/** The store's header picture, when it has one. */
@Composable
fun StoreHomeHeader(store: Store) {
    // The header image wins over the plain image. Whichever is found is passed to buildUrl with
    // the cache/sylius_large/ argument, and with neither the function returns before drawing
    // anything.
    val header = (store.headerImage ?: store.image)?.buildUrl("cache/sylius_large/") ?: return
    // Crop fills the full-width 140 dp band, cutting off what overflows instead of leaving
    // margins.
    AsyncImage(
        model = header,
        contentDescription = store.name,
        contentScale = ContentScale.Crop,
        modifier = Modifier.fillMaxWidth().height(140.dp),
    )
}
