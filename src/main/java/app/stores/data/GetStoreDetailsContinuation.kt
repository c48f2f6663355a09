/*
 * Fetches one store's details by slug in the current language. It uses the coordinate-aware
 * endpoint only when both latitude and longitude are present, and otherwise falls back to the
 * plain details endpoint.
 */
package app.stores.data

import app.languages.LanguagesInteractor
import network.result.NetworkResponse
import ro.ixnenia.bringo.stores.data.StoresApiError
import ro.ixnenia.bringo.stores.data.store.StoreDto

internal suspend fun getStoreDetailsContinuation(
    apiService: StoresApi,
    languagesInteractor: LanguagesInteractor,
    latitude: Double?,
    longitude: Double?,
    storeSlug: String
): NetworkResponse<StoreDto, StoresApiError> {
    // A single null coordinate is enough to drop both, so a half-known location is never sent.
    return if (latitude == null || longitude == null) {
        val lang = languagesInteractor.getCurrentLanguage().languageName
        apiService.getStoreDetails(lang, storeSlug)
    } else {
        val lang = languagesInteractor.getCurrentLanguage().languageName
        apiService.getStoreDetailsAt(lang, storeSlug, latitude, longitude)
    }
}
