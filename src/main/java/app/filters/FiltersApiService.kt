/*
 * Retrofit service that GETs filter facets from a full URL given on each call, typed as
 * NetworkResponse with FiltersApiError.
 */
package app.filters

import network.result.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Url
import ro.ixnenia.bringo.filters.data.FiltersApiError
import ro.ixnenia.bringo.filters.data.SearchFiltersResponseDto

interface  FiltersApiService {
    @GET
    suspend fun searchFilters(
        @Url filtersUrl: String
    ): NetworkResponse<SearchFiltersResponseDto, FiltersApiError>
}
