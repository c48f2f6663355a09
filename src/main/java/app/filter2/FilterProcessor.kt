/*
 * Wraps a filters search in a use case: doWork and searchFilters both pass the filters url
 * straight to the repository's searchFilters and return its result unchanged.
 */
package app.filter2

import app.filters.FiltersRepository
import app.resource.AppDispatchers
import app.usecase.UseCase

class FilterProcessor(
    private val filtersRepository: FiltersRepository,
    dispatchers: AppDispatchers
) :
    UseCase<FilterProcessor.FilterRequest, Any?>() {
    public override suspend fun doWork(params: FilterRequest): Any? {
        return filtersRepository.searchFilters(params.filtersUrl)
    }

    /** The filters of a product list, fetched from its filters url. */
    suspend fun searchFilters(filtersUrl: String) = filtersRepository.searchFilters(filtersUrl)

    /**
     * Carries only the url handed to the repository.
     */
    data class FilterRequest(val filtersUrl: String)
}
