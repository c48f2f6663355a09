/*
 * Wraps the local data source, which the view model reaches through this repository.
 */
package app.countries.picker

class CountriesRepository(
  val localDataSource: CountriesLocalDataSource,
)
