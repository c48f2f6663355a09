/*
 * Declares the authenticated Retrofit endpoints for the loyalty feature: cards, coupons,
 * referrals, points and purchases with points. Every path starts with a {lang} segment filled from
 * the language argument, and every call is a suspend function returning a NetworkResponse typed
 * with LoyaltyApiError. ItemsBoughtFetcher reaches this interface through the remote data source's
 * private API service.
 */
package app.loyalty

import network.result.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import ro.ixnenia.bringo.loyalty.data.LoyaltyApiError
import ro.ixnenia.bringo.loyalty.data.model.InviteUrlDto
import ro.ixnenia.bringo.loyalty.data.model.ItemBoughtDto
import ro.ixnenia.bringo.loyalty.data.model.LoyaltyCardDto
import ro.ixnenia.bringo.loyalty.data.model.LoyaltyPointsDto
import ro.ixnenia.bringo.loyalty.data.model.PointsHistoryResponse
import ro.ixnenia.bringo.loyalty.data.model.UserLoyaltyCardDto
import ro.ixnenia.bringo.loyalty.data.model.UserLoyaltyCardReqDto
import ro.ixnenia.bringo.loyalty.data.model.VendorPointsDto
import ro.ixnenia.bringo.loyalty.data.model.VoucherDto

interface LoyaltyApi {

    @GET("shop-api/v3/{lang}/loyalty-types/card")
    suspend fun getLoyaltyCards(@Path("lang") languageIsoCode: String): NetworkResponse<out List<LoyaltyCardDto>, LoyaltyApiError>

    @GET("shop-api/v3/{lang}/customers/promotion-coupons")
    suspend fun getPromotionCoupons(@Path("lang") languageIsoCode: String): NetworkResponse<out List<VoucherDto>, LoyaltyApiError>

    /**
     * FormUrlEncoded sends the coupon code as a form field named promotionCoupon in the request
     * body, not in the URL.
     */
    @FormUrlEncoded
    @POST("shop-api/v3/{lang}/customers/promotion-coupons")
    suspend fun addPromotionCoupon(
        @Path("lang") languageIsoCode: String,
        @Field("promotionCoupon") code: String
    ): NetworkResponse<Unit, LoyaltyApiError>

    /**
     * Shares its path with createReferralUrl below; this GET expects no response content, while
     * the POST returns an InviteUrlDto.
     */
    @GET("shop-api/v3/{lang}/customers/referral/create")
    suspend fun createReferral(@Path("lang") languageIsoCode: String): NetworkResponse<Unit, LoyaltyApiError>

    @POST("shop-api/v3/{lang}/customers/referral/create")
    suspend fun createReferralUrl(@Path("lang") languageIsoCode: String): NetworkResponse<InviteUrlDto, LoyaltyApiError>

    @GET("shop-api/v4/{lang}/loyalty-cards")
    suspend fun getUserLoyaltyCards(@Path("lang") languageIsoCode: String): NetworkResponse<out List<UserLoyaltyCardDto>, LoyaltyApiError>

    /**
     * The body is serialized by the Retrofit converter, and the same UserLoyaltyCardReqDto type is
     * sent by updateLoyaltyCard.
     */
    @POST("shop-api/v3/{lang}/loyalty-cards/items")
    suspend fun addLoyaltyCardItems(
        @Path("lang") languageIsoCode: String,
        @Body body: UserLoyaltyCardReqDto
    ): NetworkResponse<Unit, LoyaltyApiError>

    /**
     * The card id fills the second path segment and is an Int, while the product and promotion ids
     * further down are Long.
     */
    @PUT("shop-api/v3/{lang}/loyalty-cards/{userLoyaltyCardId}")
    suspend fun updateLoyaltyCard(
        @Path("lang") languageIsoCode: String?,
        @Path("userLoyaltyCardId") userLoyaltyCardId: Int,
        @Body body: UserLoyaltyCardReqDto
    ): NetworkResponse<Unit, LoyaltyApiError>

    /**
     * Deletion combines the DELETE method with a trailing delete path segment.
     */
    @DELETE("shop-api/v3/{lang}/loyalty-cards/{userLoyaltyCardId}/delete")
    suspend fun deleteLoyaltyCard(
        @Path("lang") languageIsoCode: String?,
        @Path("userLoyaltyCardId") userLoyaltyCardId: Int
    ): NetworkResponse<Unit, LoyaltyApiError>

    /**
     * Returns a single LoyaltyPointsDto, while getCustomerPoints returns a list of
     * VendorPointsDto.
     */
    @GET("shop-api/v4/{lang}/customers/available-points")
    suspend fun getAvailablePoints(@Path("lang") languageIsoCode: String): NetworkResponse<LoyaltyPointsDto, LoyaltyApiError>

    @GET("shop-api/v4/{lang}/customers/points-history")
    suspend fun getPointsHistory(@Path("lang") languageIsoCode: String): NetworkResponse<PointsHistoryResponse, LoyaltyApiError>

    @GET("shop-api/v3/{lang}/customers/points")
    suspend fun getCustomerPoints(@Path("lang") languageIsoCode: String): NetworkResponse<out List<VendorPointsDto>, LoyaltyApiError>

    /**
     * The product id goes into the path and the quantity into a form field, so FormUrlEncoded is
     * needed for the Field annotation.
     */
    @FormUrlEncoded
    @POST("shop-api/v4/{lang}/customers/buy-product-with-points/{productId}")
    suspend fun buyProductWithPoints(
        @Path("lang") languageIsoCode: String,
        @Path("productId") id: Long,
        @Field("quantity") quantity: Int
    ): NetworkResponse<Unit, LoyaltyApiError>

    /**
     * Called by ItemsBoughtFetcher with the current language name.
     */
    @GET("shop-api/v4/{lang}/customers/points-spent")
    suspend fun getPointsSpent(@Path("lang") languageIsoCode: String): NetworkResponse<out List<ItemBoughtDto>, LoyaltyApiError>

    /**
     * Unlike buyProductWithPoints, this call sends no body or quantity, only the promotion id in
     * the path.
     */
    @POST("shop-api/v4/{lang}/customers/buy-promotion-with-points/{id}")
    suspend fun buyPromotionWithPoints(
        @Path("lang") languageIsoCode: String,
        @Path("id") id: Long
    ): NetworkResponse<Unit, LoyaltyApiError>

}
