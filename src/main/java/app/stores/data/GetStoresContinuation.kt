/*
 * Requests the stores available at the given coordinates, in the current language.
 */
package app.stores.data

import app.languages.LanguagesInteractor
import network.result.NetworkResponse
import ro.ixnenia.bringo.stores.data.StoresApiError
import ro.ixnenia.bringo.stores.data.store.StoreDto

internal suspend fun getStoresContinuation(
    apiService: StoresApi,
    languagesInteractor: LanguagesInteractor,
    latitude: Double,
    longitude: Double
): NetworkResponse<List<StoreDto>, StoresApiError> {
    val lang = languagesInteractor.getCurrentLanguage().languageName
    // Always asks for page 1 with a limit of 50000, so one page of up to 50000 stores is fetched
    // and no further pages are requested here.
    return apiService.getAvailableStores(lang, latitude, longitude, 1, 50000)
}
