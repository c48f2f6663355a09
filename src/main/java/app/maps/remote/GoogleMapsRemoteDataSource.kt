/*
 * Bundles the API service, mapper and language dependencies as public properties so the request
 * and mapper classes in this package can reach them through with(dataSource) or direct access.
 */
package app.maps.remote

import app.languages.LanguagesInteractor
import app.paging.NetworkRequestExecutor
import maps.geocoding.GeocodingResultDtoAddressMapper
import maps.places.PlaceDetailsResultDtoAddressMapper

class GoogleMapsRemoteDataSource(
    val apiService: GoogleMapsApiService,
    val networkRequestExecutor: NetworkRequestExecutor,
    val geocodingResultDtoAddressMapper: GeocodingResultDtoAddressMapper,
    val placeDetailsResultDtoAddressMapper: PlaceDetailsResultDtoAddressMapper,
    val languagesInteractor: LanguagesInteractor,
)
