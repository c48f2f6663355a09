/*
 * Retrofit endpoint that asks for the customer-support link without a session, with the language
 * in the path, returning either the URL response or an API error.
 */
package app.customerservice

import network.result.NetworkResponse
import ro.ixnenia.bringo.customerservice.data.CustomerServiceApiError
import ro.ixnenia.bringo.customerservice.data.simple.CustomerServiceUrlResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface CustomerServicePublicApi {

    @GET("public/v1/{lang}/support/link")
    suspend fun fetchPublicSupportLink(
        @Path("lang") languageIsoCode: String
    ): NetworkResponse<CustomerServiceUrlResponse, CustomerServiceApiError>
}
