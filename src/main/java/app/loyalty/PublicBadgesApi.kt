/*
 * Declares the public Retrofit endpoints for loyalty programs, customer badges and promotions or
 * products sellable for points. Each call takes the language for the {lang} path segment plus
 * optional page and limit query values, and returns an AppPagedResponse inside a NetworkResponse
 * typed with LoyaltyApiError.
 */
package app.loyalty

import network.result.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse
import ro.ixnenia.bringo.loyalty.data.LoyaltyApiError
import ro.ixnenia.bringo.loyalty.data.model.CustomerBadgeDto
import ro.ixnenia.bringo.loyalty.data.model.ItemSellableDto
import ro.ixnenia.bringo.loyalty.data.model.LoyaltyProgramDto
import ro.ixnenia.bringo.loyalty.data.model.PromotionDto

interface PublicBadgesApi {

    /**
     * Retrofit leaves a null page or limit out of the query string, so a call with both null sends
     * no paging parameters.
     */
    @GET("public/v4/{lang}/loyalty-types")
    suspend fun getLoyaltyPrograms(
        @Path("lang") languageIsoCode: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): NetworkResponse<AppPagedResponse<LoyaltyProgramDto>, LoyaltyApiError>

    @GET("public/v4/{lang}/customer-badges")
    suspend fun getCustomerBadges(
        @Path("lang") languageIsoCode: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): NetworkResponse<AppPagedResponse<CustomerBadgeDto>, LoyaltyApiError>

    @GET("public/v4/{lang}/salable-promotions-with-points")
    suspend fun getSalablePromotions(
        @Path("lang") languageIsoCode: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): NetworkResponse<AppPagedResponse<PromotionDto>, LoyaltyApiError>

    /**
     * ItemsSellableFetcher calls this through the public API service, and ItemsSellablePageMapper
     * turns the returned page into a list of ItemSellableBo.
     */
    @GET("public/v4/{lang}/salable-products-with-points")
    suspend fun getSalableProducts(
        @Path("lang") languageIsoCode: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): NetworkResponse<AppPagedResponse<ItemSellableDto>, LoyaltyApiError>
}
