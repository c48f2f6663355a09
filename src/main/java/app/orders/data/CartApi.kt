/*
 * Declares the Retrofit endpoints for carts, checkout, payments, vouchers, shipping and shared
 * carts. Every call is a suspend function that returns a NetworkResponse holding either the body
 * or an OrdersApiError. Every path has a {lang} segment filled from the caller's language code,
 * and most also take a cartId. Form-encoded calls send @Field values as form entries, and Retrofit
 * leaves a null field out of the body. @Body calls serialize a DTO instead. Calls typed Unit
 * return no data on success.
 */
package app.orders.data

import network.result.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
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
import ro.ixnenia.bringo.orders.data.cart.CartBatchUpdateDto
import ro.ixnenia.bringo.orders.data.cart.CartParticipantDto
import ro.ixnenia.bringo.orders.data.cart.CartSampleStateDto
import ro.ixnenia.bringo.orders.data.cart.CartSimpleDto
import ro.ixnenia.bringo.orders.data.cart.CartVoucherResponseDto
import ro.ixnenia.bringo.orders.data.cart.PaymentMethodDto
import ro.ixnenia.bringo.orders.data.cart.PointsAsPaymentReq
import ro.ixnenia.bringo.orders.data.cart.EvreVelInviteDto
import ro.ixnenia.bringo.orders.data.cart.ShippingResponseDto
import ro.ixnenia.bringo.orders.data.online_payment.RegisteredOnlinePaymentDto
import ro.ixnenia.bringo.orders.data.order.OrderDto

interface CartApi {

    /**
     * Returns the carts in their light form and needs only the language segment, not a cart id.
     */
    @GET("shop-api/v4/{lang}/carts-light")
    suspend fun getCartsLight(
        @Path("lang") languageIsoCode: String
    ): NetworkResponse<List<CartSimpleDto>, OrdersApiError>

    /**
     * Sends the contact preference as the form field customerContact. The parameter is named
     * allowCall but is an Int, so the caller chooses the numeric value. Returns the updated cart.
     */
    @PATCH("shop-api/v4/{lang}/carts/{cartId}/customer-contact")
    @FormUrlEncoded
    suspend fun updateCustomerContact(
        @Path("lang") languageIsoCode: String,
        @Path("cartId") cartId: Long,
        @Field("customerContact") allowCall: Int,
    ): NetworkResponse<OrderDto, OrdersApiError>

    /**
     * Completes checkout for the cart. All three form fields are nullable and are omitted when
     * null. bagsRecycling is sent as "true" or "false".
     */
    @PUT("shop-api/v4/{lang}/checkouts/{cartId}/complete")
    @FormUrlEncoded
    suspend fun completeCheckout(
        @Path("lang") languageIsoCode: String,
        @Path("cartId") cartId: Long,
        @Field("notes") notes: String?,
        @Field("sgrToCollect") sgrToCollect: String?,
        @Field("bagsRecycling") bagsRecycling: Boolean?
    ): NetworkResponse<Unit, OrdersApiError>

    /**
     * Fetches one page of participants for a shared cart, with page and limit sent as query
     * parameters, wrapped in the paged response type.
     */
    @GET("shop-api/v4/{lang}/shared-carts/info/{cartId}")
    suspend fun getEvreVelParticipants(
        @Path("lang") languageIsoCode: String,
        @Path("cartId") cartId: Long,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): NetworkResponse<AppPagedResponse<CartParticipantDto>, OrdersApiError>

    /**
     * Changes the amount on an existing payment entry, identified by id within the cart. A null
     * chargeLimit drops the moneyToSpend field from the form.
     */
    @PATCH("shop-api/v4/{lang}/checkouts/{cartId}/edit-payment/{id}")
    @FormUrlEncoded
    suspend fun editPayment(
        @Path("lang") languageIsoCode: String,
        @Path("cartId") cartId: Long,
        @Path("id") id: Int,
        @Field("moneyToSpend") chargeLimit: Int?
    ): NetworkResponse<Unit, OrdersApiError>

    /**
     * The only endpoint here on the v3 path. It authorizes an online payment for one cart and
     * method and returns the registration data.
     */
    @PUT("shop-api/v3/{lang}/account/orders/online-payment/authorize/{cartId}/{methodId}")
    suspend fun authorizeOnlinePayment(
        @Path("lang") languageIsoCode: String,
        @Path("cartId") cartId: Long,
        @Path("methodId") methodId: Int
    ): NetworkResponse<RegisteredOnlinePaymentDto, OrdersApiError>

    /**
     * Sets shipping for the first shipment only, because every field name is fixed to index 0. The
     * delivery start and end are optional and are omitted when null.
     */
    @PUT("shop-api/v4/{lang}/checkouts/{cartId}/select-shipping")
    @FormUrlEncoded
    suspend fun selectShipping(
        @Path("lang") languageIsoCode: String,
        @Path("cartId") cartId: Long,
        @Field("shipments[0][method]") methodCode: String,
        @Field("shipments[0][setByUser]") setByUser: Int,
        @Field("shipments[0][deliveryDateStart]") deliveryStart: String?,
        @Field("shipments[0][deliveryDateEnd]") deliveryEnd: String?
    ): NetworkResponse<Unit, OrdersApiError>

    /**
     * Lists the payment methods offered at checkout for the cart.
     */
    @GET("shop-api/v4/{lang}/checkouts/{cartId}/select-payment")
    suspend fun getPaymentMethods(
        @Path("lang") languageIsoCode: String,
        @Path("cartId") cartId: Long
    ): NetworkResponse<List<PaymentMethodDto>, OrdersApiError>

    /**
     * Sends the points request as a serialized body rather than as form fields.
     */
    @PATCH("/shop-api/v4/{lang}/carts/{cartId}/pay-with-points")
    suspend fun payWithPoints(
        @Path("lang") languageIsoCode: String,
        @Path("cartId") cartId: Long,
        @Body request: PointsAsPaymentReq
    ): NetworkResponse<Unit, OrdersApiError>

    /**
     * Adds samples to the cart without any request body and returns the updated cart.
     */
    @PATCH("shop-api/v4/{lang}/carts/{cartId}/samples")
    suspend fun addSamples(
        @Path("lang") languageIsoCode: String,
        @Path("cartId") cartId: Long
    ): NetworkResponse<OrderDto, OrdersApiError>

    /**
     * Applies several cart changes in one request from a serialized DTO and returns the resulting
     * cart.
     */
    @PUT("shop-api/v4/{lang}/carts/{cartId}/batch-update")
    suspend fun batchUpdateCart(
        @Path("lang") languageIsoCode: String,
        @Path("cartId") cartId: Long,
        @Body batch: CartBatchUpdateDto
    ): NetworkResponse<OrderDto, OrdersApiError>

    /**
     * Removes one voucher from the cart by its voucher id. The success body is empty.
     */
    @DELETE("shop-api/v4/{lang}/carts/{cartId}/delete-voucher/{voucherId}")
    suspend fun removeVoucher(
        @Path("lang") languageIsoCode: String,
        @Path("cartId") cartId: Long,
        @Path("voucherId") voucherId: Long
    ): NetworkResponse<Unit, OrdersApiError>

    /**
     * Writes the shipping address and, optionally, a billing address as bracketed form fields.
     * Coordinates, street, country code, city, contact last name and phone are non-null, so they
     * are always sent. Every other field is nullable and is omitted when null, so a shipping-only
     * update can pass null for all billing fields.
     */
    @PUT("shop-api/v4/{lang}/checkouts/{cartId}/addressing")
    @FormUrlEncoded
    suspend fun updateAddress(
        @Path("lang") languageIsoCode: String,
        @Path("cartId") cartId: Long,
        @Field("shippingAddress[label]") label: String?,
        @Field("shippingAddress[latitude]") latitude: Double,
        @Field("shippingAddress[longitude]") longitude: Double,
        @Field("shippingAddress[street]") street: String,
        @Field("shippingAddress[streetNumber]") streetNumber: String?,
        @Field("shippingAddress[countryCode]") countryCode: String,
        @Field("shippingAddress[city]") city: String,
        @Field("shippingAddress[instructions]") additionalInfo: String?,
        @Field("shippingAddress[postcode]") postCode: String?,
        @Field("shippingAddress[provinceName]") administrativeAreaLevel1: String?,
        @Field("shippingAddress[administrativeAreaLevel2]") administrativeAreaLevel2: String?,
        @Field("shippingAddress[firstName]") contactFirstName: String?,
        @Field("shippingAddress[lastName]") contactLastName: String,
        @Field("shippingAddress[phoneNumber]") contactPhoneNumber: String,
        @Field("differentBillingAddress") differentBillingAddress: Boolean?,
        @Field("billingAddress[companyType]") billingCompanyType: String?,
        @Field("billingAddress[company]") billingCompanyName: String?,
        @Field("billingAddress[fiscalCode]") billingVATIdentificationNumber: String?,
        @Field("billingAddress[registrationNumber]") billingRegistrationNumber: String?,
        @Field("billingAddress[bankDetails]") billingBank: String?,
        @Field("billingAddress[bankAccount]") billingBankAccount: String?,
        @Field("billingAddress[firstName]") billingLegalRepresentativeFirstName: String?,
        @Field("billingAddress[lastName]") billingLegalRepresentativeLastName: String?,
        @Field("billingAddress[city]") billingCity: String?,
        @Field("billingAddress[street]") billingStreetName: String?,
        @Field("billingAddress[streetNumber]") billingStreetNumber: String?,
        @Field("billingAddress[countryCode]") billingCountryCode: String?,
        @Field("billingAddress[block]") billingBlock: String?,
        @Field("billingAddress[stair]") billingStair: String?,
        @Field("billingAddress[apartment]") billingApartment: String?,
        @Field("billingAddress[floor]") billingFloor: String?,
        @Field("billingAddress[postcode]") billingPostalCode: String?,
        @Field("billingAddress[provinceCode]") billingProvinceCode: String?,
        @Field("billingAddress[type]") billingType: String?
    ): NetworkResponse<Unit, OrdersApiError>

    /**
     * Loads the full cart as an order DTO. This is one way to read the cart after a call whose
     * success body is Unit.
     */
    @GET("shop-api/v4/{lang}/carts/{cartId}")
    suspend fun getCart(
        @Path("lang") languageIsoCode: String,
        @Path("cartId") cartId: Long
    ): NetworkResponse<OrderDto, OrdersApiError>

    /**
     * Asks the server to recompute the cart's delivery fees. The response carries no values, so
     * the new fees must be read separately.
     */
    @PUT("shop-api/v4/{lang}/carts/{cartId}/delivery-fees/calculate")
    suspend fun recalculateDeliveryFees(
        @Path("lang") languageIsoCode: String,
        @Path("cartId") cartId: Long
    ): NetworkResponse<Unit, OrdersApiError>

    /**
     * Updates one sample item in the cart, with its new state sent as a serialized body.
     */
    @PATCH("shop-api/v4/{lang}/carts/{cartId}/sample/items/{cartItemId}")
    suspend fun updateSampleItem(
        @Path("lang") languageIsoCode: String,
        @Path("cartId") cartId: Long,
        @Path("cartItemId") cartItemId: Long,
        @Body request: CartSampleStateDto
    ): NetworkResponse<Unit, OrdersApiError>

    /**
     * Sets the shared-cart state, sending the action string unchanged as the form field "state".
     */
    @PUT("shop-api/v4/{lang}/shared-carts/state/{cartId}")
    @FormUrlEncoded
    suspend fun updateEvreVelState(
        @Path("lang") languageIsoCode: String,
        @Path("cartId") cartId: Long,
        @Field("state") action: String
    ): NetworkResponse<Unit, OrdersApiError>

    /**
     * Uses the same path as selectShipping but with GET, and returns the shipping options to
     * choose from.
     */
    @GET("shop-api/v4/{lang}/checkouts/{cartId}/select-shipping")
    suspend fun getShippingOptions(
        @Path("lang") languageIsoCode: String,
        @Path("cartId") cartId: Long
    ): NetworkResponse<ShippingResponseDto, OrdersApiError>

    /**
     * Creates a one-click order for the cart at the given store and returns the resulting order.
     */
    @POST("shop-api/v4/{lang}/carts/{cartId}/one-click/store/{storeId}/create")
    suspend fun createOneClickOrder(
        @Path("lang") languageIsoCode: String,
        @Path("cartId") cartId: Long,
        @Path("storeId") storeId: Long,
    ): NetworkResponse<OrderDto, OrdersApiError>

    /**
     * Marks the shared cart as finished. The success body is empty.
     */
    @PUT("shop-api/v4/{lang}/shared-carts/finished/{cartId}")
    suspend fun finishEvreVel(
        @Path("lang") languageIsoCode: String,
        @Path("cartId") cartId: Long,
    ): NetworkResponse<Unit, OrdersApiError>

    /**
     * Invites someone to the shared cart by phone number, sent as a form field.
     */
    @POST("shop-api/v4/{lang}/shared-carts/{cartId}")
    @FormUrlEncoded
    suspend fun inviteEvreVel(
        @Path("lang") languageIsoCode: String,
        @Path("cartId") cartId: Long,
        @Field("phoneNumber") phoneNumber: String
    ): NetworkResponse<Unit, OrdersApiError>

    /**
     * Applies a voucher code, sent as the form field promotionCoupon, and returns the voucher
     * response DTO.
     */
    @POST("shop-api/v4/{lang}/carts/{cartId}/add-voucher")
    @FormUrlEncoded
    suspend fun addVoucher(
        @Path("lang") languageIsoCode: String,
        @Path("cartId") cartId: Long,
        @Field("promotionCoupon") voucherCode: String
    ): NetworkResponse<CartVoucherResponseDto, OrdersApiError>

    /**
     * Deletes the whole cart.
     */
    @DELETE("shop-api/v4/{lang}/carts/{cartId}")
    suspend fun deleteCart(
        @Path("lang") languageIsoCode: String,
        @Path("cartId") cartId: Long
    ): NetworkResponse<Unit, OrdersApiError>

    /**
     * Creates a cart for a store at the given coordinates. clientCartId and the platform source
     * are sent as form fields, and the created cart is returned.
     */
    @POST("shop-api/v4/{lang}/carts")
    @FormUrlEncoded
    suspend fun createCart(
        @Path("lang") languageIsoCode: String,
        @Field("clientCartId") clientCartId: String,
        @Field("store") storeId: Long,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("source") platform: String,
    ): NetworkResponse<OrderDto, OrdersApiError>

    /**
     * Removes one payment entry from the checkout by its id.
     */
    @DELETE("shop-api/v4/{lang}/checkouts/{cartId}/payment/{id}")
    suspend fun removePayment(
        @Path("lang") languageIsoCode: String,
        @Path("cartId") cartId: Long,
        @Path("id") id: Int,
    ): NetworkResponse<Unit, OrdersApiError>

    /**
     * Adds a payment by method code. A null chargeLimit omits moneyToSpend from the form.
     */
    @POST("shop-api/v4/{lang}/checkouts/{cartId}/add-payment")
    @FormUrlEncoded
    suspend fun addPayment(
        @Path("lang") languageIsoCode: String,
        @Path("cartId") cartId: Long,
        @Field("method") code: String,
        @Field("moneyToSpend") chargeLimit: Int?,
    ): NetworkResponse<Unit, OrdersApiError>

    /**
     * Fetches a page of shared-cart invites filtered by state. queryType and queryValue fill
     * criteria[state][type] and criteria[state][value].
     */
    @GET("shop-api/v4/{lang}/shared-carts")
    suspend fun getSharedCarts(
        @Path("lang") languageIsoCode: String,
        @Query("criteria[state][type]") queryType: String,
        @Query("criteria[state][value]") queryValue: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): NetworkResponse<AppPagedResponse<EvreVelInviteDto>, OrdersApiError>

    /**
     * Checks one-click eligibility for a store. The success body is Unit, so the result shows only
     * in whether the response is a success or an error.
     */
    @GET("shop-api/v4/{lang}/carts/one-click/store/{storeId}/eligibility")
    suspend fun checkOneClickEligibility(
        @Path("lang") languageIsoCode: String,
        @Path("storeId") storeId: Long
    ): NetworkResponse<Unit, OrdersApiError>
}
