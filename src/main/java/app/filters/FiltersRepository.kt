package app.filters

/**
 * Holds the remote data source and hands the filter search on to it.
 */
class FiltersRepository (
    private val remoteDataSource: FiltersRemoteDataSource
) {
    suspend fun searchFilters(filtersUrl: String) = remoteDataSource.searchFiltersGet(filtersUrl)
}
