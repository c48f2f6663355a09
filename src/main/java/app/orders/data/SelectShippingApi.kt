/*
 * Retrofit endpoint for the select-shipping checkout step. The language code fills the {lang} path
 * segment, and the reply wraps either a ShippingResponseDto or an OrdersApiError.
 */
package app.orders.data

import network.result.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Path
import ro.ixnenia.bringo.orders.data.OrdersApiError
import ro.ixnenia.bringo.orders.data.cart.ShippingResponseDto

interface SelectShippingApi {

    @GET("shop-api/v3/{lang}/checkouts/select-shipping")
    suspend fun selectShipping(
        @Path("lang") languageIsoCode: String,
    ): NetworkResponse<ShippingResponseDto, OrdersApiError>

}
