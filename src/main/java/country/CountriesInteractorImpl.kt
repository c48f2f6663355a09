package country

import app.requests.ResourceRequester
import ro.ixnenia.bringo.countries.data.CountryBo

/**
 * Country lookups for the screens: the default country, a country by its ISO code, and a country
 * by region code and phone prefix.
 */
class CountriesInteractorImpl(
    private val countryFinderUseCase: CountryFinderUseCase,
    private val defaultCountryUseCase: DefaultCountryUseCase,
) : ResourceRequester {

    override suspend fun resolveProvider(): CountryBo? =
        defaultCountryUseCase(DefaultCountryUseCase.NoParams)

    override suspend fun requestResource(resource: String): CountryBo? =
        countryFinderUseCase(CountryFinderUseCase.CountrySearchCriteria.ByAlphaCode(resource))

    override suspend fun fetchWithCallback(name: String?, value: String?): CountryBo? =
        countryFinderUseCase(CountryFinderUseCase.CountrySearchCriteria.ByPrefix(name, value))
}
