/*
 * Holds the remote data source and language interactor as public properties and defines no
 * behaviour of its own.
 */
package app.maps.remote

import app.languages.LanguagesInteractor
import app.resource.AppDispatchers

class GoogleMapsRepository(
    val remoteDataSource: GoogleMapsRemoteDataSource,
    dispatchers: AppDispatchers,
    val languagesInteractor: LanguagesInteractor,
)
