/*
 * Declares the Retrofit endpoints for store categories; each is a suspend call returning a network
 * response typed with the decoded body and a categories API error.
 */
package app.categories2

import network.result.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ro.ixnenia.bringo.categories.data.CategoriesApiError
import ro.ixnenia.bringo.categories.data.category.CategoryDto
import ro.ixnenia.bringo.categories.data.search.CategoryFilterResponseDto
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse

interface CategoryApi {
  /**
   * The filter criteria, the filtersOnly flag, the page and the limit go in as query parameters,
   * while the language, store and category fill the path.
   */
  @GET("public/v3/{lang}/stores/{storeSlug}/taxons/{categorySlug}/search")
  suspend fun searchTaxons(
    @Path("lang") languageIsoCode: String,
    @Path("storeSlug") storeSlug: String,
    @Path("categorySlug") categorySlug: String,
    @Query("criteria[filters]") filterQuery: String,
    @Query("filtersOnly") filtersOnly: Boolean,
    @Query("page") page: Int,
    @Query("limit") limit: Int,
  ): NetworkResponse<CategoryFilterResponseDto, CategoriesApiError>

  /**
   * Retrofit leaves a null page or limit out of the query string.
   */
  @GET("public/v3/{lang}/stores/{storeSlug}/categories/{categorySlug}")
  suspend fun getCategoryBySlug(
    @Path("lang") languageIsoCode: String,
    @Path("storeSlug") storeSlug: String,
    @Path("categorySlug") categorySlug: String,
    @Query("page") page: Int?,
    @Query("limit") limit: Int?,
  ): NetworkResponse<AppPagedResponse<CategoryDto>, CategoriesApiError>

  /**
   * Uses the v5 path and takes no category slug, only the store.
   */
  @GET("public/v5/{lang}/stores/{storeSlug}/parent-discounted-taxons")
  suspend fun getParentDiscountedTaxons(
    @Path("lang") languageIsoCode: String,
    @Path("storeSlug") storeSlug: String,
    @Query("page") page: Int?,
    @Query("limit") limit: Int?,
  ): NetworkResponse<AppPagedResponse<CategoryDto>, CategoriesApiError>

  /**
   * ChildCategoriesLambda calls this with page 1 and a limit of 5000.
   */
  @GET("public/v5/{lang}/stores/{storeSlug}/discounted-taxons/{categorySlug}")
  suspend fun getDiscountedTaxon(
    @Path("lang") languageIsoCode: String,
    @Path("storeSlug") storeSlug: String,
    @Path("categorySlug") categorySlug: String,
    @Query("page") page: Int?,
    @Query("limit") limit: Int?,
  ): NetworkResponse<AppPagedResponse<CategoryDto>, CategoriesApiError>

  /**
   * Returns a single category rather than a paged response; the path takes a vendor code in place
   * of a store slug and has no paging.
   */
  @GET("public/v3/{lang}/taxon-parents/{categorySlug}/{vendorCode}")
  suspend fun getTaxonParents(
    @Path("lang") languageIsoCode: String,
    @Path("categorySlug") categorySlug: String,
    @Path("vendorCode") vendorCode: String,
  ): NetworkResponse<CategoryDto, CategoriesApiError>
}
