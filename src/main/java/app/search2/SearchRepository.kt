/*
 * Pairs the remote search data source with a local database holder.
 */
package app.search2

class SearchRepository(
    val remoteDataSource: SearchRemoteDataSource,
    val localDataSource: SearchDbHolder,
)
