/*
 * Exposes the remote data source from which category flows build requests.
 */
package app.categories2

class CategoriesRepository(
  val remoteDataSource: CategoryRemoteDataSource
)
