/*
 * Retrofit endpoint that asks for the customer-support link for a signed-in session, with the
 * language in the path, returning either the URL response or an API error.
 */
package app.customerservice

import network.result.NetworkResponse
import ro.ixnenia.bringo.customerservice.data.CustomerServiceApiError
import ro.ixnenia.bringo.customerservice.data.simple.CustomerServiceUrlResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface CustomerServicePrivateApi {

    @GET("shop-api/v1/{lang}/support/link")
    suspend fun fetchPrivateSupportLink(
        @Path("lang") languageIsoCode: String
    ): NetworkResponse<CustomerServiceUrlResponse, CustomerServiceApiError>
}
