/*
 * Fetches filter facets through the API service inside the network request executor and maps the
 * response body to a list of non-null filters.
 */
package app.filters

import app.paging.NetworkRequestExecutor
import mapper.list.asListMapper

class FiltersRemoteDataSource (
    private val apiService: FiltersApiService,
    private val networkRequestExecutor: NetworkRequestExecutor,
    filtersMapper: FilterMapper,
    private val searchFiltersMapper: SearchFilterMapper
) {
    suspend fun searchFiltersGet (filtersUrl: String) =
        networkRequestExecutor.execute(
            { apiService.searchFilters(filtersUrl) },
            { data ->
                data?.let {
                    // Facets whose key is in FilterQueryKeys.supportedKeys are left out before
                    // mapping, and a null body stays null.
                    searchFiltersMapper.asListMapper()(
                        data.facets.filter { !FilterQueryKeys.supportedKeys.contains(it.key) }
                    ).filterNotNull()
                }
            }
        )
}
