package app.customerservice

import network.result.g_2
import ro.ixnenia.bringo.customerservice.data.CustomerServiceApiError
import ro.ixnenia.bringo.customerservice.data.simple.CustomerServiceUrlResponse
import vy.f_2
import vy.s_2

interface CustomerServicePublicApi {

    /**
     * Same path as the private endpoint, apart from the "public" prefix.
     */
    @f_2("public/v1/{lang}/support/link")
    suspend fun fetchPublicSupportLink(
        @s_2("lang") languageIsoCode: String
    ): g_2<CustomerServiceUrlResponse, CustomerServiceApiError>
}
