/*
 * Runs one refinement search and emits its states to a collector, reading and writing shared state
 * on the owning SearchRefinements. It first emits a cached list as Success and then as Loading,
 * waits for a delay that depends on term length, and then runs a category, parent-category or
 * store search. The last emission is the final result, whose data becomes the owner's
 * selectedFacets for the next call.
 */
package app.search3

import app.format.StoreFilterFormatter
import app.resource.Result
import app.result.loading
import app.search2.CategoryResultMapper
import app.search2.CategorySearchContinuation
import app.search2.ParentCategoryResultMapper
import app.search2.ParentCategorySearchContinuation
import app.search2.SearchInStoresContinuation
import app.search2.SearchResultItem
import app.search2.StoreFacetsMapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.search.data.StoreFacetBo

internal class SearchRefinementsFlow(
    private val owner: SearchRefinements,
    private val params: SearchRefinements.FacetParams
) {

    suspend fun invoke(collector: FlowCollector<Result<List<SearchResultItem>>>) {
        val repository = owner.repository
        // The old term is read before it is overwritten, so the check below compares it against
        // the new term.
        val previousFilter = owner.storeFilter
        owner.storeFilter = params.term
        val hits: List<SearchResultItem> = owner.findCategoriesForStore(params)
        val searchTerm = params.term
        // Keep the previous results only while the terms are related
        val cachedResult = if (params.category.isNotEmpty() || params.parentCategory.isNotEmpty()
            && !params.useAlgoliaSearch || hits.isEmpty()
        ) {
            // For example, going from "mil" to "milk" keeps the previous facets, while going from
            // "milk" to "bread" emits an empty list.
            if (!previousFilter.contains(searchTerm, ignoreCase = true) &&
                !searchTerm.contains(previousFilter, ignoreCase = true)
            ) {
                emptyList()
            } else {
                owner.selectedFacets
            }
        } else hits
        collector.emit(Result.Success(cachedResult))
        // The wait below is 1200 + (5 − length)·400 ms. A two-letter term waits 2400 ms, a
        // five-letter term waits 1200 ms, and a term of six or more letters is held at 1000 ms.
        collector.emit(Result.Loading(cachedResult))
        // Shorter terms wait longer, but never less than a second
        delay(maxOf(1200L + ((5 - params.term.length) * 400L), 1000L))

        val result: Result<List<SearchResultItem>> = if (params.category.isNotEmpty()) {
            val remoteDataSource = repository.remoteDataSource
            remoteDataSource.requestExecutor.execute(
                CategorySearchContinuation(remoteDataSource, params.parentCategory, params.category, params.term, null),
                CategoryResultMapper(remoteDataSource, params.term, null)
            )
        } else if (params.parentCategory.isNotEmpty() && !params.useAlgoliaSearch) {
            // A parent lookup that returns an Error, or null, falls through to the remote
            // parent-category search.
            val parentsResult = owner.findCategoryParentsForStore(params)
            (if (parentsResult is Result.Error) null else parentsResult) ?: run {
                val remoteDataSource = repository.remoteDataSource
                remoteDataSource.requestExecutor.execute(
                    ParentCategorySearchContinuation(remoteDataSource, params.parentCategory, params.term, null),
                    ParentCategoryResultMapper(remoteDataSource, params.term, null)
                )
            }
        } else {
            // The store list is loaded only once and is then reused from the owner on later calls.
            if (owner.stores.isEmpty()) {
                owner.stores = owner.storesInteractor.storesInGroup(params.groupId)
            }
            // The keyword filter is built once from the stores and joined with " OR ". An empty
            // join is kept as null.
            if (owner.keywordFilter == null) {
                val keywordFilter = owner.stores.joinToString(" OR ", transform = StoreFilterFormatter(1))
                owner.keywordFilter = keywordFilter.ifEmpty { null }
            }
            val remoteDataSource = repository.remoteDataSource
            val socialResult = remoteDataSource.requestExecutor.execute(
                SearchInStoresContinuation(remoteDataSource, owner.keywordFilter, params.term, null),
                StoreFacetsMapper(2, null)
            )
            when (socialResult) {
                is Result.Success -> {
                    // Category hits come first. Each store facet is then matched by id against the
                    // owner's stores, unmatched facets are dropped, and null data adds nothing.
                    val nameCheckedCallback = hits.toMutableList()
                    nameCheckedCallback.addAll(socialResult.data
                        ?.map { ff: StoreFacetBo ->
                            owner.stores
                                .find { cc -> cc.id == ff.id }
                                ?.let { filter ->
                                    SearchResultItem.SearchInStoreItem(
                                        params.term,
                                        filter,
                                        ff.nbHits,
                                        ff.nbHits
                                    )
                                }
                        }
                        ?.filterNotNull() ?: emptyList())
                    Result.Success(nameCheckedCallback)
                }
                is Result.Loading -> Result.loading(null)
                is Result.Error -> Result.error(socialResult.error)
            }
        }
        // When dataOrNull yields data, it is saved as selectedFacets, and a later call may emit it
        // as its cached list.
        result.dataOrNull()?.let { owner.selectedFacets = it }
        collector.emit(result)
    }
}
