/*
 * Emits null into the service's geocode, reverse, search and filter request flows, in that order.
 */
package app.geolocation

internal suspend fun clearResults(service: GeolocationService) {
    service.geocodeRequests.emit(null)
    service.reverseRequests.emit(null)
    service.searchRequests.emit(null)
    service.filterRequests.emit(null)
}
