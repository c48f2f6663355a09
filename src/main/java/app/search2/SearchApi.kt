/*
 * Retrofit declaration of the search endpoints: category search and campaign products inside one
 * store, a product search across stores, and product lookup by barcode within a store. Every call
 * is suspending and returns a NetworkResponse whose error type is SearchApiError.
 */
package app.search2

import network.result.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse
import ro.ixnenia.bringo.search.data.SearchApiError
import ro.ixnenia.bringo.search.data.SearchCategoryItemDto
import ro.ixnenia.bringo.search.data.SearchCategoryResponseDto
import ro.ixnenia.bringo.search.data.SearchInStoresResponseDto
import ro.ixnenia.bringo.search.data.SearchProductByBarcodeDto

/**
 * Combined API interface for all search services
 */
interface SearchApi {
    /**
     * The search value and search type go into the bracketed criteria query keys, while the
     * language and store slug fill the path.
     */
    @GET("/public/v3/{lang}/stores/{storeSlug}/search/categories")
    suspend fun searchCategories(
        @Path("lang") languageIsoCode: String,
        @Path("storeSlug") storeSlug: String,
        @Query("criteria[search][value]") searchString: String,
        @Query("criteria[search][type]") searchType: String,
    ): NetworkResponse<SearchCategoryResponseDto, SearchApiError>

    /**
     * This call is paged through the page and limit queries and returns an AppPagedResponse of
     * SearchCategoryItemDto items.
     */
    @GET("/public/v3/{lang}/stores/{storeSlug}/campaigns/{campaignSlug}/products")
    suspend fun searchCampaignProducts(
        @Path("lang") languageIsoCode: String,
        @Path("storeSlug") storeSlug: String,
        @Path("campaignSlug") campaignSlug: String,
        @Query("criteria[search][value]") searchString: String,
        @Query("criteria[search][type]") searchType: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): NetworkResponse<AppPagedResponse<SearchCategoryItemDto>, SearchApiError>

    /**
     * This v4 path has no store segment. The Authorization header and criteria[filters] are
     * nullable, and Retrofit leaves out a header or query whose value is null.
     */
    @GET("/public/v4/{lang}/products/search")
    suspend fun searchInStores(
        @Path("lang") languageIsoCode: String,
        @Header("Authorization") authorizationHeader: String?,
        @Query("criteria[filters]") storeFilters: String?,
        @Query("criteria[search][value]") searchString: String,
        @Query("criteria[search][type]") searchType: String,
        @Query("filtersOnly") filtersOnly: Boolean,
    ): NetworkResponse<SearchInStoresResponseDto, SearchApiError>

    /**
     * The EAN comes before the store slug in the path, in a different order from the method
     * parameters. Retrofit binds each value by its Path name, so the parameter order has no
     * effect.
     */
    @GET("/public/v3/{lang}/products/search-by-ean/{ean}/{storeSlug}")
    suspend fun searchByBarcode(
        @Path("lang") languageIsoCode: String,
        @Path("storeSlug") storeSlug: String,
        @Path("ean") barcode: String,
    ): NetworkResponse<SearchProductByBarcodeDto, SearchApiError>
}
