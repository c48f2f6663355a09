package app.filters

/**
 * Holds the remote data source and exposes no operations of its own.
 */
class FiltersRepository (
    private val remoteDataSource: FiltersRemoteDataSource
) {}
