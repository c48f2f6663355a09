/*
 * Backs the category screen of one store. It reads navigation args, submits a category load, and
 * combines the loaded categories, per-slug item counts, search query, selected order and signed-in
 * user into one CategoryHomeScreenViewState. UI actions change quantities, searchQuery and
 * selectedFilter, and each change re-runs the combined flows. A separate flow builds a placeholder
 * leaf category with its product endpoint in two cases: when the loaded list is empty, or when the
 * slug is the history-and-favourites one.
 */
package app.categories2

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import account.core.AccountInteractor
import app.banner2.ApiEndpoint
import app.categories.home.HomeAction
import app.categories.home.HomeAction.UpdateCategoryItemCount
import category.CategoriesUseCase
import category.CategoryFlowUseCase
import app.core.errors.ErrorManager2
import app.flow.combine.combine
import app.languages.LanguagesInteractor
import app.resource.extractData
import app.settings2.SettingsInteractor
import app.ui.lazylist.UiEvent
import app.util3.decodeBase64
import app.viewmodel2.BaseViewModel
import categories.CategoryBo
import categories.CategoryWithProducts
import compose.navigation.NavigationManager
import flow.FlowBuilder
import image.ImageBo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.categories.navigation.CategoriesNavigationSubgraph

class CategoryHomeScreenViewModel(
    private val categoriesFilteredListGet: CategoriesUseCase,
    private val languagesInteractor: LanguagesInteractor,
    private val accountInteractor: AccountInteractor,
    internal val settingsInteractor: SettingsInteractor,
    categoriesListGet: CategoryFlowUseCase,
    savedStateHandle: SavedStateHandle,
    context: Context,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager,
) : BaseViewModel(errorManager, navigationManager) {

    /**
     * Copied as is into each emitted view state; it is not a flow, so assigning it alone emits no
     * new state.
     */
    var filtersUrl: String? = null

    // Navigation args are captured here once.
    internal val navArgs = CategoriesNavigationSubgraph.CategoryHomeScreenNavigationNode.NavArgs(
        storeName = savedStateHandle["storeName"]!!,
        storeSlug = savedStateHandle["storeSlug"]!!,
        storeId = savedStateHandle.get<Number>("storeId")!!.toLong(),
        mainStoreId = savedStateHandle.get<Number>("mainStoreId")!!.toLong(),
        vendorName = savedStateHandle["vendorName"],
        vendorId = savedStateHandle.get<String>("vendorId")?.toLongOrNull(),
        categoryName = savedStateHandle["categoryName"]!!,
        categoryCode = savedStateHandle["categoryCode"]!!,
        categorySlug = savedStateHandle["categorySlug"]!!,
        isDiscounted = savedStateHandle["isDiscounted"]!!,
        categoryBanner = decodeBase64(10, savedStateHandle.get<String>("categoryBanner")!!),
        localCartId = savedStateHandle["localCartId"] ?: "",
        filterValues = savedStateHandle["filterValues"]
    )

    /**
     * Initializers and init blocks run top to bottom, so this launch happens before quantities,
     * the flows and state below are assigned.
     */
    init {
        viewModelScope.launch(block = CategoryHomeScreenInitFunction(this))
    }

    // Item count per category slug.
    val quantities = MutableStateFlow(mapOf<String, Int>())

    /**
     * Set by FiltersUpdated. Null or empty means no search; a non-empty value selects the search
     * endpoint for the leaf category and is passed to CategoriesSearchFunction.
     */
    val searchQuery = MutableStateFlow<String?>(null)

    /**
     * Set by OrderUpdated and sent as orderBy to the leaf endpoints, with null becoming an empty
     * string.
     */
    val selectedFilter = MutableStateFlow<String?>(null)

    // Loaded categories combined with the item counts.
    private val categoriesFlow = categoriesListGet.resultFlow
        .extractData(null, loadingState, errorManager)
        .combine(quantities, ::CategoryHomeScreenLoadingFunction)
        .stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = null)

    /**
     * Emits null unless a leaf category applies, and re-evaluates on every change of categories,
     * query, order or user; the private API setting is read anew on each run.
     */
    private val leafCategoryFlow = combine(
        categoriesFlow,
        searchQuery,
        selectedFilter,
        accountInteractor.getUserFlow()
    ) { categoriesList, searchQuery, filtersUrl, userProfile ->
        val privateApi = settingsInteractor.isPrivateApiEnabled()
        val navigationModelDisplayName = navArgs.categoryName
        // The leaf category is built for an empty categories list (unless only the initial filter values apply)
        // and always for the history and favourites category.
        if (!(categoriesList?.isEmpty() == true &&
                (navArgs.filterValues.isNullOrEmpty() || !searchQuery.isNullOrEmpty() || state.value.leafCategory != null)) &&
            navArgs.categorySlug != "discounted-history-fav"
        ) {
            // Also reached while categories are still loading: for a null list, the null-safe
            // isEmpty() == true is false, so any slug but the history one yields null.
            return@combine null
        } else {
            val isDiscounted = navArgs.isDiscounted
            // A placeholder category with id -1 and position 0, built only from the navigation
            // args, with the decoded banner as its image path.
            val category = CategoryBo(
                id = -1,
                name = navigationModelDisplayName,
                code = navArgs.categoryCode,
                slug = navArgs.categorySlug,
                position = 0,
                image = null,
                banner = ImageBo(path = navArgs.categoryBanner, null),
                isDiscounted = isDiscounted,
                isPromoted = false
            )

            // The branches are checked in order: the history slug wins over a search, and a search
            // wins over the plain category. For example, slug fruits with query x gives
            // SearchStoreCategory with filterValue x. isPrivateApi is true only when the setting
            // is on and a user profile is present.
            val endpoint = if (navArgs.categorySlug == "discounted-history-fav") {
                ApiEndpoint.HistoryAndFav(storeSlug = navArgs.storeSlug)
            } else if (!searchQuery.isNullOrEmpty()) {
                ApiEndpoint.SearchStoreCategory(
                    storeSlug = navArgs.storeSlug,
                    categorySlug = navArgs.categorySlug,
                    filterValue = searchQuery,
                    orderBy = filtersUrl.orEmpty(),
                    searchString = "",
                    isPrivateApi = privateApi && userProfile != null
                )
            } else {
                // Without a search query, the selected order is sent as orderBy.
                ApiEndpoint.Category(
                    storeSlug = navArgs.storeSlug,
                    categorySlug = navArgs.categorySlug,
                    isDiscounted = navArgs.isDiscounted,
                    orderBy = filtersUrl.orEmpty(),
                    isPrivateApi = privateApi && userProfile != null
                )
            }
            CategoryWithProducts(category = category, productListType = endpoint)
        }
    }

    /**
     * Combines seven sources. categoriesNum counts the raw loaded list, while categoriesList is
     * that list filtered by the query, then mapped with the order and user, and kept eagerly.
     * Errors pass through handleError. Until the first combine, the state holds only navArgs;
     * upstream stops 2 ms after the last subscriber leaves.
     */
    val state: StateFlow<CategoryHomeScreenViewState> = FlowBuilder.combine(
        categoriesFlow,
        combine(
            categoriesFlow.combine(searchQuery, CategoriesSearchFunction(this)),
            selectedFilter,
            accountInteractor.getUserFlow(),
            FilteredCategoriesMappingFunction(this, context)
        ).stateIn(initialValue = null, scope = viewModelScope, started = SharingStarted.Eagerly),
        leafCategoryFlow,
        searchQuery,
        selectedFilter,
        loadingState.asFlow(),
        errorManager.errorFlow(),
    ) { categories, categoriesList, leafCategory, searchQuery, selectedFilter, loading, error ->
        CategoryHomeScreenViewState(
            navArgs = navArgs,
            categoriesList = categoriesList,
            leafCategory = leafCategory,
            categoriesNum = categories?.size,
            filtersUrl = filtersUrl,
            loading = loading,
            error = error?.let { handleError(it) }
        )
    }.stateIn(
        initialValue = CategoryHomeScreenViewState(navArgs),
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(2),
    )

    // Starts loading the categories of the store.
    init {
        // The discounted-taxons slug is sent as no category slug; any other slug is passed on.
        val categorySlug = if (navArgs.categorySlug != "discounted-taxons") navArgs.categorySlug else null
        val storeSlug = navArgs.storeSlug
        val isDiscounted = navArgs.isDiscounted
        // Results come back through categoriesListGet.resultFlow, which categoriesFlow reads.
        categoriesListGet.submit(CategoryFlowUseCase.Params(storeSlug, categorySlug, isDiscounted))
    }

    override suspend fun processAction(action: UiEvent) {
        when (action) {
            is UpdateCategoryItemCount -> {
                // A new map is assigned because MutableStateFlow emits only when the value differs
                // by equals. For example, {a=1} with slug b and count 2 becomes {a=1, b=2}, while
                // setting a=1 again emits nothing.
                quantities.value = quantities.value.toMutableMap().apply {
                    this[action.categorySlug] = action.count
                }
            }

            is HomeAction.FiltersUpdated -> searchQuery.value = action.filterQuery
            is HomeAction.OrderUpdated -> selectedFilter.value = action.orderBy
            else -> super.processAction(action)
        }
    }
}
