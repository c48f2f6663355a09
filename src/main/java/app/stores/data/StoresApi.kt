/*
 * Retrofit endpoints for stores, each taking a language code as a path segment. Every response is
 * a NetworkResponse whose error type is StoresApiError.
 */
package app.stores.data

import network.result.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ro.ixnenia.bringo.stores.data.StoresApiError
import ro.ixnenia.bringo.stores.data.store.StoreDto

interface StoresApi {

    /**
     * Same store details as the next endpoint, with the coordinates appended as path segments.
     * getStoreDetailsContinuation calls it only when both coordinates are known.
     */
    @GET(value = "public/v3/{lang}/stores/{storeSlug}/details/{latitude}/{longitude}")
    suspend fun getStoreDetailsAt(
        @Path(value = "lang") languageIsoCode: String,
        @Path(value = "storeSlug") storeSlug: String,
        @Path(value = "latitude") latitude: Double,
        @Path(value = "longitude") longitude: Double,
    ): NetworkResponse<StoreDto, StoresApiError>

    /**
     * Details keyed by language and slug alone, with no location in the path.
     */
    @GET(value = "public/v3/{lang}/stores/{storeSlug}/details")
    suspend fun getStoreDetails(
        @Path(value = "lang") languageIsoCode: String,
        @Path(value = "storeSlug") storeSlug: String
    ): NetworkResponse<StoreDto, StoresApiError>

    /**
     * Uses the v4 path, unlike the v3 details endpoints. Page and limit are nullable query
     * parameters, and Retrofit leaves a query parameter out of the URL when it is passed as null.
     */
    @GET(value = "public/v4/{lang}/stores/available/{latitude}/{longitude}")
    suspend fun getAvailableStores(
        @Path(value = "lang") languageIsoCode: String,
        @Path(value = "latitude") latitude: Double,
        @Path(value = "longitude") longitude: Double,
        @Query(value = "page") page: Int?,
        @Query(value = "limit") limit: Int?,
    ): NetworkResponse<List<StoreDto>, StoresApiError>
}
