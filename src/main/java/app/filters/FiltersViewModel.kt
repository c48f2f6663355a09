/*
 * Drives the filters screen. processAction receives user events, updates a few MutableStateFlows
 * and shared preferences, and these flows are combined into the single state StateFlow through
 * FiltersStateCombiner. The loaded filter list is rebuilt when the search query or dismissRequest
 * changes, while filtersState holds an edited copy that overrides it until Reset clears it.
 * Sorting is saved under two preference keys and restored on creation. Property order matters,
 * because state is built during construction from sortingOptions and sortingState.
 */
package app.filters

import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.core.errors.ErrorManager2
import app.core.flow.combine
import app.filter2.FilterProcessor
import app.filters2.FiltersAction
import app.filters2.SortBy
import app.filters2.SortingResetAction
import app.prefs.SharedPrefsManager
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import com.squareup.moshi.Moshi
import compose.navigation.NavigationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import ro.ixnenia.bringo.filters.data.AppliedFiltersBo
import ro.ixnenia.bringo.ma.R

class FiltersViewModel(
    val filtersUseCase: FilterProcessor,
    private val sharedPrefsManager: SharedPrefsManager,
    val moshi: Moshi,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(
    errorManager, navigationManager
) {

    var appliedFilters: AppliedFiltersBo? = null
    /**
     * Null means there are no local edits, so the combiner falls back to the loaded list.
     */
    val filtersState = MutableStateFlow<List<Filter>?>(null)
    val appliedFiltersState = MutableStateFlow<AppliedFiltersBo?>(null)
    private val sortingState = MutableStateFlow<AppliedSorting?>(loadSavedSorting())

    private val searchQuery = MutableStateFlow<String?>(null)
    /**
     * Serves only to re-run the filter reload; its value is ignored. A StateFlow drops equal
     * values, so setting true while it is already true emits nothing.
     */
    val dismissRequest = MutableStateFlow<Boolean?>(null)
    /**
     * Must be declared before state, whose initial value and combiner read it during construction.
     * The popularity entry has an empty query, which saveSorting treats as clearing the saved
     * sorting.
     */
    internal val sortingOptions: List<SortingBo> = listOf(
        SortingBo(
            queryString = "&sorting%5Bprice%5D=asc",
            nameRes = R.string.filters_sort_price_asc,
            iconRes = R.drawable.filters_ic_sort_ascending
        ),
        SortingBo(
            queryString = "&sorting%5Bprice%5D=desc",
            nameRes = R.string.filters_sort_price_desc,
            iconRes = R.drawable.filters_ic_sort_descending
        ),
        SortingBo(
            queryString = "",
            nameRes = R.string.filters_sort_popularity,
            iconRes = R.drawable.filters_ic_popularity
        )
    )


    /**
     * The inner combine maps a null query to an empty list, and its eager stateIn starts with an
     * empty list, so the combiner's first argument is never null.
     */
    val state: StateFlow<FiltersViewState> = combine(
        combine(searchQuery, dismissRequest) { filtersUrl, _ -> filtersUrl?.let { filtersFlow(it) } ?: emptyList() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList()),
        filtersState,
        appliedFiltersState,
        sortingState,
        loadingState.asFlow(),
        errorManager.errorFlow()
    ) { filters, selectedFilters, appliedFilters, sorting, loading, error ->

        val filtersCombiner = FiltersStateCombiner(this)
        return@combine filtersCombiner(filters, selectedFilters, appliedFilters, sorting, loading, error)
    }
        .stateIn(
            viewModelScope, SharingStarted.Eagerly,
            FiltersViewState(sorting = sortingOptions, appliedSorting = loadSavedSorting())
        )


    private suspend fun onActionSetFiltersUrl(action: FiltersAction.SetFiltersUrl) {
        searchQuery.value = action.filtersUrl
    }

    /**
     * Returns a sorting only when both keys are present; a lone value or lone label gives null.
     */
    fun loadSavedSorting(): AppliedSorting? {
        val savedValue = sharedPrefsManager.prefs.getString("sortByValue", null)
        val savedLabel = sharedPrefsManager.prefs.getString("sortByLabel", null)
        
        return if (savedValue != null && savedLabel != null) {
            AppliedSorting(savedValue, savedLabel)
        } else {
            null
        }
    }
    
    fun saveSorting(queryString: String, label: String) {
        // Both parts must be non-empty to be saved. Example: picking popularity passes an empty
        // query, so both keys are removed and the next launch restores no sorting. sortingState
        // still holds an AppliedSorting with that empty query and the label.
        if (queryString.isNotEmpty() && label.isNotEmpty()) {
            sharedPrefsManager.prefs.edit {
                putString("sortByValue", queryString)
            }
            sharedPrefsManager.prefs.edit {
                putString("sortByLabel", label)
            }
        } else {
            // Clear saved sorting when reset
            sharedPrefsManager.remove("sortByValue")
            sharedPrefsManager.remove("sortByLabel")
        }
        sortingState.value = AppliedSorting(queryString, label)
        popBackStack()
    }

    override suspend fun processAction(action: UiEvent) {
        when (action) {
            is FiltersAction.FilterSelectionUpdated -> {
                // Copies the list currently shown, local or loaded, so each edit builds on earlier
                // ones. Writing filtersState makes this copy override the loaded list.
                filtersState.value = state.value.filters.toMutableList().apply {
                    replaceAll(ReplaceFilterOperator(action))
                }
            }

            is FiltersAction.SetFiltersUrl -> {
                onActionSetFiltersUrl(action)
            }

            is FiltersAction.GetFilters -> {
                dismissRequest.value = true
            }

            is FiltersAction.Apply -> {
                // Only the locally edited list is counted. With no edits, filtersState is null,
                // the sum falls back to 0, and the applied filters become null. The query string
                // and nav values come from the shown list.
                appliedFiltersState.value =
                    if ((filtersState.value?.sumOf { it.getSelectedCount() } ?: 0) > 0) {
                        AppliedFiltersBo(
                            filterDisplayNum = filtersState.value?.sumOf { it.getSelectedCount() } ?: 0,
                            queryString = state.value.filters.joinSelectedLabels(),
                            filterNavValues = state.value.filters.toQueryParams()
                        )
                    } else {
                        null
                    }
                popBackStack()
            }

            is FiltersAction.Reset -> {
                // Clearing both flows makes the combiner show the loaded list again and drops the
                // applied filters.
                filtersState.value = null
                appliedFiltersState.value = null
                popBackStack()
            }
            
            is SortBy -> {
                saveSorting(action.queryString, action.name)
            }
            
            is SortingResetAction -> {
                // The empty query sends saveSorting into its removal branch.
                saveSorting("", action.sortingDisplayName)
            }

            else -> super.processAction(action)
        }
    }
}
