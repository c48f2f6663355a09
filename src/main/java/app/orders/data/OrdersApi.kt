/*
 * Declares the Retrofit endpoints for account orders, delivery orders and settings, order history,
 * cancellation, pickup, reviews, order events and online payment registration. Each call suspends
 * and returns a NetworkResponse with OrdersApiError as the error type. Most paths put the language
 * code in a {lang} segment; the ws-delivery endpoints take only the order id. Optional query
 * values such as page and limit are left out of the request by Retrofit when null.
 */
package app.orders.data

import network.result.NetworkResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse
import ro.ixnenia.bringo.orders.data.OrdersApiError
import ro.ixnenia.bringo.orders.data.online_payment.RegisteredOnlinePaymentDto
import ro.ixnenia.bringo.orders.data.order.DeliveryOrderDto
import ro.ixnenia.bringo.orders.data.order.DeliveryOrderItemsDto
import ro.ixnenia.bringo.orders.data.order.DeliverySettingsDto
import ro.ixnenia.bringo.orders.data.order.OrderDto
import ro.ixnenia.bringo.orders.data.order.OrderEventDto
import ro.ixnenia.bringo.orders.data.order.ReviewDto
import ro.ixnenia.bringo.orders.data.order.history.HistoryOrderDto
import ro.ixnenia.bringo.orders.data.order.history.HistoryPagedResponse

interface OrdersApi {

    /**
     * This uses the same path as getAccountOrders, but it filters by payment external id instead
     * of state; type and value fill the two bracketed criteria keys.
     */
    @GET("shop-api/v3/{lang}/account/orders")
    suspend fun getAccountOrdersByPaymentId(
        @Path("lang") languageIsoCode: String,
        @Query("criteria[paymentExternalId][type]") paymentExternalIdQueryType: String,
        @Query("criteria[paymentExternalId][value]") paymentExternalIdQueryValue: String,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null,
    ): NetworkResponse<AppPagedResponse<OrderDto>, OrdersApiError>

    /**
     * The order is read from the jwt-api delivery side, while getAccountOrder reads the same id
     * from shop-api.
     */
    @GET("jwt-api/{lang}/customers/orders/{orderId}")
    suspend fun getDeliveryOrder(
        @Path("lang") languageIsoCode: String,
        @Path("orderId") orderId: Long
    ): NetworkResponse<DeliveryOrderDto, OrdersApiError>

    @GET("shop-api/v3/{lang}/account/orders/{orderId}")
    suspend fun getAccountOrder(
        @Path("lang") languageIsoCode: String,
        @Path("orderId") orderId: Long
    ): NetworkResponse<OrderDto, OrdersApiError>

    @GET("jwt-api/{lang}/settings")
    suspend fun getDeliverySettings(
        @Path("lang") languageIsoCode: String
    ): NetworkResponse<List<DeliverySettingsDto>, OrdersApiError>

    @GET("jwt-api/{lang}/customers/email-send-mail/{orderId}")
    suspend fun sendOrderEmail(
        @Path("lang") languageIsoCode: String,
        @Path("orderId") orderId: Long
    ): NetworkResponse<Unit, OrdersApiError>

    /**
     * POST without a body; the response is an OrderDto.
     */
    @POST("shop-api/v4/{lang}/account/orders/reorder/{orderId}")
    suspend fun reorder(
        @Path("lang") languageIsoCode: String,
        @Path("orderId") orderId: Long
    ): NetworkResponse<OrderDto, OrdersApiError>

    /**
     * History is filtered by state; dateStart is sent only when non-null.
     */
    @GET("hst-api/v3/{lang}/orders/history")
    suspend fun getOrderHistory(
        @Path("lang") languageIsoCode: String,
        @Query("criteria[state]") stateQueryValue: String,
        @Query("criteria[dateStart]") dateStart: String? = null,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null,
    ): NetworkResponse<HistoryPagedResponse<HistoryOrderDto>, OrdersApiError>

    @GET("hst-api/v1/{lang}/orders/{orderId}/show")
    suspend fun getHistoryOrder(
        @Path("lang") languageIsoCode: String,
        @Path("orderId") orderId: Long,
    ): NetworkResponse<HistoryOrderDto, OrdersApiError>

    /**
     * PATCH without a body; success carries no data (Unit).
     */
    @PATCH("jwt-api/{lang}/customers/orders/cancel/{orderId}")
    suspend fun cancelOrder(
        @Path("lang") languageIsoCode: String,
        @Path("orderId") orderId: Long
    ): NetworkResponse<Unit, OrdersApiError>

    @PUT("shop-api/v3/{lang}/account/orders/online-payment/register/{orderId}")
    suspend fun registerOnlinePayment(
        @Path("lang") languageIsoCode: String?,
        @Path("orderId") orderId: Long,
    ): NetworkResponse<RegisteredOnlinePaymentDto, OrdersApiError>

    /**
     * Each date bound of the checkoutCompletedAt range is optional; either one can be null and is
     * then omitted.
     */
    @GET("shop-api/v3/{lang}/account/orders")
    suspend fun getAccountOrders(
        @Path("lang") languageIsoCode: String,
        @Query("criteria[state][type]") stateQueryType: String,
        @Query("criteria[state][value]") stateQueryValue: String,
        @Query("criteria[checkoutCompletedAt][from][date]") checkoutCompletedAtFrom: String? = null,
        @Query("criteria[checkoutCompletedAt][to][date]") checkoutCompletedAtTo: String? = null,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null,
    ): NetworkResponse<AppPagedResponse<OrderDto>, OrdersApiError>

    /**
     * Like cancelOrder, this is a body-less PATCH on the order id returning Unit.
     */
    @PATCH("jwt-api/{lang}/customers/orders/confirm-pickup/{orderId}")
    suspend fun confirmPickup(
        @Path("lang") languageIsoCode: String,
        @Path("orderId") orderId: Long
    ): NetworkResponse<Unit, OrdersApiError>

    /**
     * Because of FormUrlEncoded, stars, comment and nickname travel as form fields in the request
     * body, not in the query.
     */
    @FormUrlEncoded
    @POST("jwt-api/{lang}/customers/reviews/{orderId}")
    suspend fun postReview(
        @Path("lang") languageIsoCode: String,
        @Path("orderId") orderId: Long,
        @Field("stars") stars: Int,
        @Field("comment") comment: String,
        @Field("nickname") nickname: String,
    ): NetworkResponse<Unit, OrdersApiError>

    @GET("jwt-api/{lang}/customers/reviews/{orderId}")
    suspend fun getReviews(
        @Path("lang") languageIsoCode: String,
        @Path("orderId") orderId: Long,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null,
    ): NetworkResponse<AppPagedResponse<ReviewDto>, OrdersApiError>

    /**
     * No language segment: the path starts at ws-delivery and takes only the order id.
     */
    @GET("ws-delivery/orders/{orderId}/human-readable-progress")
    suspend fun getOrderEvents(
        @Path("orderId") orderId: Long,
    ): NetworkResponse<List<OrderEventDto>, OrdersApiError>

    @GET("ws-delivery/orders/{orderId}/items")
    suspend fun getDeliveryOrderItems(
        @Path("orderId") orderId: Long
    ): NetworkResponse<DeliveryOrderItemsDto, OrdersApiError>
}
