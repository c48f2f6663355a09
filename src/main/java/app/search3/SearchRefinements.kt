package app.search3

import account.core.AccountInteractor
import app.resource.AppDispatchers
import app.resource.Result
import app.search2.SearchDbHolder
import app.search2.SearchRepository
import app.search2.SearchResultItem
import app.stores.impl.StoresInteractor
import dagger.Lazy
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import store.BasicStoreBo

/**
 * Turns each submitted search term into the refinements shown under the search bar: the store's
 * categories whose name contains the term. A new term cancels the lookup of the previous one.
 */
class SearchRefinements(
    val repository: SearchRepository,
    val storesInteractor: StoresInteractor,
    val searchHistory: Lazy<SearchDbHolder>,
    val dispatchers: AppDispatchers,
    val accountInteractor: AccountInteractor,
) {
    /** One typed query: [searchBy] is the text, the rest say where to look. */
    data class FacetParams(
        val storeSlug: String,
        val storeId: Long,
        val vendorId: Long?,
        val vendorName: String?,
        val isSuperstore: Boolean,
        val campaignSlug: String,
        val storeType: String,
        val searchBy: String,
        val groupId: String = "",
        val category: String = "",
        val parentCategory: String = "",
        val useAlgoliaSearch: Boolean = false,
    ) {
        val term: String get() = searchBy
    }

    /** The term of the last lookup that the server answered. */
    var storeFilter: String = ""

    /** The last refinements that carried data, shown while the next term loads. */
    var selectedFacets: List<SearchResultItem> = emptyList()

    var stores: List<BasicStoreBo> = emptyList()

    var keywordFilter: String? = null

    private val queries = MutableStateFlow<FacetParams?>(null)

    fun submit(value: FacetParams) {
        queries.value = value
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    val selectedItems: Flow<Result<List<SearchResultItem>>> = queries.filterNotNull().flatMapLatest { params ->
        flow {
            emit(Result.Loading(selectedFacets))
            // Waits before asking the server, so fast typing sends only the last term
            delay(300L)
            val result = findCategoryParentsForStore(params)
            result.getOrNull()?.let { selectedFacets = it }
            emit(result)
        }
    }.flowOn(dispatchers.io)

    /** The store's categories matching the term; empty when there is no store or the call fails. */
    suspend fun findCategoriesForStore(params: FacetParams): List<SearchResultItem> =
        findCategoryParentsForStore(params).getOrNull().orEmpty()

    suspend fun findCategoryParentsForStore(params: FacetParams): Result<List<SearchResultItem>> {
        if (params.storeSlug.isEmpty()) return Result.success(emptyList())
        val remoteDataSource = repository.remoteDataSource
        val language = remoteDataSource.languagesInteractor.getCurrentLanguage().languageName
        return remoteDataSource.networkRequestExecutor.execute(
            remoteRequest = {
                remoteDataSource.apiService.searchCategories(language, params.storeSlug, params.term, "contains")
            },
            mapper = { response ->
                storeFilter = params.term
                response?.data.orEmpty().map { category ->
                    val translation = category.translations.firstOrNull { it.locale == language }
                        ?: category.translations.firstOrNull()
                    SearchResultItem.SearchCategoryBo(
                        searchString = params.term,
                        name = translation?.name.orEmpty(),
                        code = category.code,
                        slug = translation?.slug.orEmpty(),
                        weight = category.nbHits ?: 0,
                    )
                }
            },
        )
    }
}
