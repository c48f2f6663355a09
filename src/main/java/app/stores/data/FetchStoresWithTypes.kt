/*
 * Fetches the stores available around one coordinate pair as a single large page, timed by a
 * Firebase Performance trace. Each instance is a no-argument suspend function, so a request
 * executor can run it without knowing its inputs. The trace starts before the API call and stops
 * once the response has returned.
 */
package app.stores.data

import com.google.firebase.perf.FirebasePerformance
import network.result.NetworkResponse
import ro.ixnenia.bringo.stores.data.StoresApiError
import ro.ixnenia.bringo.stores.data.store.StoreDto

class FetchStoresWithTypes(
    private val remoteDataSource: StoresRemoteDataSource,
    private val latitude: Double,
    private val longitude: Double,
) : suspend () -> NetworkResponse<List<StoreDto>, StoresApiError> {
    override suspend fun invoke(): NetworkResponse<List<StoreDto>, StoresApiError> {
        val trace = FirebasePerformance.getInstance().newTrace("getTypesWithStoresReq")
        trace.start()

        return remoteDataSource.apiService
            .getAvailableStores(
                languageIsoCode = remoteDataSource.languagesInteractor.getCurrentLanguage().getLanguageName(),
                latitude = latitude,
                longitude = longitude,
                page = OFFSET,
                limit = LIMIT,
            )
            .also {
                trace.stop()
            }
    }

    companion object {
        /**
         * Sent as the page number, with the large limit below, so the request asks for one page.
         */
        private const val OFFSET = 1
        private const val LIMIT = 50_000
    }
}
