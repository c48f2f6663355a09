/*
 * Drives the search screen. Typed text, filters and submitted searches update several
 * MutableStateFlows, which are merged with recent searches, refinements, session, loading and
 * error flows into one SearchScreenViewState. A submit picks an ApiEndpoint from the nav args and
 * the refinement, stores it in productListType and switches the bar to the result tab. Filter and
 * order changes only update their own flows, and the state re-derives the endpoint from the stored
 * type plus the current filters. Category clicks from storesInteractor are collected for the view
 * model's life and routed to either store home or donation payment.
 */
package app.search2

import account.core.AccountInteractor
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.banner2.ApiEndpoint
import app.core.errors.ErrorManager2
import app.resource.extractData
import app.flow.combine.combine
import app.languages.LanguagesInteractor
import app.search3.SearchRefinements
import app.settings2.SettingsInteractor
import app.stores.data.StoreInfo
import app.stores.impl.StoresInteractor
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationGraph
import compose.navigation.NavigationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.payments.navigation.PaymentsNavigationSubgraph
import ro.ixnenia.bringo.search.navigation.SearchNavigationSubgraph
import ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph

class SearchViewModel(
    savedStateHandle: SavedStateHandle,
    val searchRefinements: SearchRefinements,
    val searchRepository: SearchRepository,
    val analytics: Analytics,
    val navigationGraphProvider: NavigationGraph,
    val storesInteractor: StoresInteractor,
    val languagesInteractor: LanguagesInteractor,
    val accountInteractor: AccountInteractor,
    val settingsInteractor: SettingsInteractor,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(
    errorManager = errorManager,
    navigationManager = navigationManager
) {

    /**
     * Every key except vendorName and vendorId is required, and a missing one throws during
     * construction. vendorId arrives as a String and becomes null when it is absent or not a
     * number, for example "12a".
     */
    val navArgs = SearchNavigationSubgraph.SearchScreenNavigationNode.NavArgs(
        source = savedStateHandle["source"]!!,
        storeName = savedStateHandle["storeName"]!!,
        storeSlug = savedStateHandle["storeSlug"]!!,
        storeId = savedStateHandle["storeId"]!!,
        mainStoreId = savedStateHandle["mainStoreId"]!!,
        categoryName = savedStateHandle["categoryName"]!!,
        categoryCode = savedStateHandle["categoryCode"]!!,
        categorySlug = savedStateHandle["categorySlug"]!!,
        campaignName = savedStateHandle["campaignName"]!!,
        campaignSlug = savedStateHandle["campaignSlug"]!!,
        storeType = savedStateHandle["storeType"]!!,
        vendorName = savedStateHandle["vendorName"],
        vendorId = savedStateHandle.get<String>("vendorId")?.toLongOrNull(),
        searchString = savedStateHandle["searchString"]!!,
        localCartId = savedStateHandle["localCartId"]!!
    )

    /**
     * Starts on the recent tab. Text changes switch between Recent and Suggest, and a submit moves
     * to Result.
     */
    val searchBarState = MutableStateFlow<SearchTab>(SearchTab.Recent.INSTANCE)

    /**
     * Seeded from the nav args, so a search string passed in shows in the bar from the start.
     */
    val searchString = MutableStateFlow<String?>(navArgs.searchString)

    /**
     * Turns the refinement results into a plain list that starts empty, and hands loadingState and
     * errorManager to extractData.
     */
    private val selectedRefinements = searchRefinements.selectedItems.extractData(
        initialValue = emptyList(),
        loadingState = loadingState,
        errorManager = errorManager
    )

    // Recent searches stored locally for the current store
    val stores = searchRepository.localDataSource.db.searchDao().observeBySlug(navArgs.storeSlug)

    /**
     * Null until a FiltersUpdated action arrives. Endpoint builders read null as an empty string.
     */
    val selectedFilter = MutableStateFlow<String?>(null)
    /**
     * The order-by value, set by OrderByUpdated and read as an empty string while null.
     */
    val secondaryFilter = MutableStateFlow<String?>(null)
    /**
     * Null until the first submit, so the state's productListType stays null before any search
     * runs.
     */
    val productListType = MutableStateFlow<ApiEndpoint?>(null)

    /**
     * The endpoint keeps the filter values it had at submit time. Changing a filter alone re-emits
     * this triple, and the state rebuilds a store search's endpoint with the new filter and order.
     */
    private val productList = combine(productListType, selectedFilter, secondaryFilter) { productListType, selectedFilter, secondaryFilter ->
        Triple(productListType, selectedFilter, secondaryFilter)
    }

    /**
     * Caches stores for multi-store searches. It is filled by the first submit that reaches the
     * fallback branch and reused by later submits, so they do not fetch again.
     */
    var categories: List<StoreInfo> = emptyList()

    /**
     * Each launch runs independently, so the analytics, the settings refresh and the two search
     * helpers do not wait on each other.
     */
    init {
        viewModelScope.launch {
            analytics.trackSearchOpened(navArgs.source)
        }
        viewModelScope.launch {
            settingsInteractor.refreshSettings()
        }
        // Typed text on the suggest tab feeds the refinements; an initial search string is submitted.
        viewModelScope.launch { initSearchScreen(this@SearchViewModel) }
        viewModelScope.launch { debounceSearch(this@SearchViewModel) }
    }

    /**
     * Any emission from the eight flows rebuilds the whole state. noRefinements is true only when
     * the refinement list is empty and the refinements' storeFilter equals the current search
     * string. Sharing continues for 5 seconds after the last subscriber leaves, and it starts from
     * a state that holds only navArgs.
     */
    val state = combine(
        searchBarState,
        searchString,
        stores,
        selectedRefinements,
        productList,
        accountInteractor.getSession(),
        loadingState.asFlow(),
        errorManager.errorFlow()
    ) { searchBarState, searchString, stores, refinements, productList, account, isLoading, errorInfo ->
        SearchScreenViewState(
            navArgs = navArgs,
            searchState = searchBarState,
            searchString = searchString.orEmpty(),
            recentSearchList = stores,
            searchRefinementsList = refinements,
            noRefinements = refinements.isEmpty() && searchRefinements.storeFilter == searchString,
            productListType = productList.first?.let { filteredProductListType(it, productList.second, productList.third) },
            showPersonalisedPromotions = account,
            loading = isLoading,
            error = errorInfo
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = SearchScreenViewState(
            navArgs,
        )
    )

    /**
     * Each category click emitted by storesInteractor navigates away. Collection lasts until
     * viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch {
            storesInteractor.categoryClicks.collect {
                navigateToPayment(it)
            }
        }
    }

    /**
     * Non-donation items open the store home by the store slug. Donations open
     * online payment with a details URL built for the current language. Throws if the
     * subgraph is not registered.
     */
    suspend fun navigateToPayment(item: StoreInfo) {
        if (!item.forDonations) {
            val storesSubgraph = navigationGraphProvider.destinations[StoresNavigationSubgraph::class.java] as? StoresNavigationSubgraph
                ?: throw IllegalStateException("Unable to find '${StoresNavigationSubgraph::class.java}' destination.")
            // This store-home route always asks for the delivery info to be shown.
            navigate(storesSubgraph.navigationNode.resolveRoute(
                storeSlug = item.slug2,
                mainStoreId = item.rootId,
                showDeliveryInfo = true
            ))
            return
        }
        val paymentsSubgraph = navigationGraphProvider.destinations[PaymentsNavigationSubgraph::class.java] as? PaymentsNavigationSubgraph
            ?: throw IllegalStateException("Unable to find '${PaymentsNavigationSubgraph::class.java}' destination.")
        // The payment type is always the literal donation_payment, and the title and vendor name
        // come from the clicked item.
        navigate(
            paymentsSubgraph.paymentNode.buildRoute(
                url = StoreInfo.detailsHtmlUrl(
                    lang = languagesInteractor.getCurrentLanguage().languageName,
                    storeSlug = item.slug2
                ),
                title = item.name,
                paymentType = "donation_payment",
                vendorName = item.vendorName
            )
        )
    }

    /**
     * Analytics is launched separately, so tracking does not hold up the endpoint choice or the
     * state updates below.
     */
    suspend fun updateProductList(action: SearchAction.SubmitSearch) {
        viewModelScope.launch {
            analytics.trackSearch(action.searchTerm)
        }
        val productListTypeFlow = productListType
        // Branch order matters. A campaign wins over everything. A store_group source with a store
        // slug and no category item falls through to the multi-store branch. Each branch throws if
        // action.searchTerm is null.
        val searchType = when {
            // A campaign search sends an empty category slug when the refinement is not a
            // category.
            navArgs.campaignSlug.isNotEmpty() -> {
                ApiEndpoint.SearchCampaign(
                    searchString = action.searchTerm!!,
                    storeSlug = navArgs.storeSlug,
                    categorySlug = (action.refinement as? SearchResultItem.SearchCategoryBo)?.slug ?: "",
                    campaignSlug = navArgs.campaignSlug,
                )
            }

            // A plain store search takes a snapshot of the current filter and order values, so
            // later changes reach it only through the state's rebuild.
            navArgs.storeSlug.isNotEmpty() && navArgs.source != "store_group" && action.refinement !is SearchResultItem.SearchCategoryBo -> {
                ApiEndpoint.SearchStore(
                    isPrivateApi = false,
                    searchString = action.searchTerm!!,
                    storeSlug = navArgs.storeSlug,
                    filterValue = selectedFilter.value.orEmpty(),
                    orderBy = secondaryFilter.value.orEmpty(),
                )
            }

            // A category refinement with a store slug lands here whatever the source is, including
            // store_group.
            navArgs.storeSlug.isNotEmpty() && action.refinement is SearchResultItem.SearchCategoryBo -> {
                ApiEndpoint.SearchStoreCategory(
                    searchString = action.searchTerm!!,
                    isPrivateApi = false,
                    storeSlug = navArgs.storeSlug,
                    categorySlug = (action.refinement as SearchResultItem.SearchCategoryBo).slug,
                    filterValue = selectedFilter.value.orEmpty(),
                    orderBy = secondaryFilter.value.orEmpty(),
                )

            }

            else -> {
                // Stores are fetched only while the cache is empty, so an empty fetch result leads
                // to another fetch on the next submit.
                if (categories.isEmpty()) {
                    // Non-group sources look up stores with storeType as the group id, and
                    // store_group sources look up stores by the store slug.
                    categories = if (navArgs.source != "store_group") {
                        storesInteractor.availableStoresList(
                            groupId = navArgs.storeType
                        )
                    } else {
                        storesInteractor.availableStoresList(navArgs.storeSlug)
                    }
                }
                val storeType = navArgs.storeType
                val query = action.searchTerm!!
                // Selected category refinements take precedence over all store categories
                val selectedCategories = state.value.searchRefinementsList.mapNotNull {
                    (it as? SearchResultItem.Store)?.store
                }.takeIf { it.isNotEmpty() } ?: categories
                // The chosen store ids are ORed inside parentheses. For example, ids 3 and 7 join
                // to "3 OR 7" and become "(3 OR 7)". An empty list joins to "", fails takeIf and
                // ends as an empty string.
                ApiEndpoint.SearchStores(
                    storeType = storeType,
                    searchString = query,
                    filterValue = selectedCategories.joinToString(" OR ") {
                        "${it.id}"
                    }.takeIf {
                        it.isNotEmpty()
                    }?.let {
                        "($it)"
                    }.orEmpty()
                )
            }
        }

        println("xxx productListTypeFlow.value = ${searchType}")

        // Setting the type re-emits productList, which the state maps through
        // filteredProductListType together with the current filters.
        productListTypeFlow.value = searchType

        // Switches the bar to results and echoes the submitted term. A null term has already
        // thrown in whichever branch ran.
        searchBarState.value = SearchTab.Result.INSTANCE

        searchString.value = action.searchTerm
    }

    /**
     * SubmitSearch runs in its own coroutine, so processAction returns at once. All other actions
     * run inline.
     */
    override suspend fun processAction(action: UiEvent) {
        when (action) {
            is SearchAction.SubmitSearch -> viewModelScope.launch {
                submitSearchCoroutine(action)
            }

            is SearchAction.SearchTextChanged -> {
                searchString.value = action.searchString

                // Empty text shows recent searches, and any other text shows suggestions.
                searchBarState.value = when (action.searchString.isEmpty()) {
                    true -> SearchTab.Recent.INSTANCE
                    false -> SearchTab.Suggest.INSTANCE
                }
            }

            is SearchAction.FiltersUpdated -> selectedFilter.value = action.filtersQuery

            is SearchAction.OrderByUpdated -> secondaryFilter.value = action.orderBy

            is SearchAction.DeleteRecentSearch -> {
                // Removes the recent search from the local database by its id. Actions not matched
                // here fall through to the base class.
                searchRepository.localDataSource.db.searchDao().deleteById(action.id)
            }

            else -> super.processAction(action)
        }
    }
}
