package app.customerservice

import network.result.g_2
import ro.ixnenia.bringo.customerservice.data.CustomerServiceApiError
import ro.ixnenia.bringo.customerservice.data.simple.CustomerServiceUrlResponse
import vy.f_2
import vy.s_2

interface CustomerServicePrivateApi {

    /**
     * {lang} is filled from the argument, which the collector passes as the current language name.
     */
    @f_2("shop-api/v1/{lang}/support/link")
    suspend fun fetchPrivateSupportLink(
        @s_2("lang") languageIsoCode: String
    ): g_2<CustomerServiceUrlResponse, CustomerServiceApiError>
}
