package app.requests

import ro.ixnenia.bringo.countries.data.CountryBo

/**
 * Each method suspends and gives the country it finds, or null.
 */
interface ResourceRequester {
    suspend fun resolveProvider(): CountryBo?

    suspend fun requestResource(resource: String): CountryBo?

    suspend fun fetchWithCallback(name: String?, value: String?): CountryBo?
}
