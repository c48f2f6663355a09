/*
 * Looks up one country in the locally stored list, either by ISO alpha-2 code or by phone prefix
 * optionally narrowed by ISO code. doWork loads the full list on the IO dispatcher and returns the
 * first match, or null.
 */
package country

import app.countries.picker.CountriesRepository
import app.countries.picker.GetAllCountriesCoroutine
import app.resource.AppDispatchers
import app.usecase.UseCase
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ro.ixnenia.bringo.countries.data.CountryBo
import java.util.Locale

class CountryFinderUseCase(
    private val countriesRepository: CountriesRepository,
    private val dispatchers: AppDispatchers
) : UseCase<Any, CountryBo?>() {
    sealed class CountrySearchCriteria {
        data class ByPrefix(val isoAlpha2Code: String?, val countryPhonePrefix: String?) :
            CountrySearchCriteria()

        data class ByAlphaCode(val isoAlpha2Code: String) : CountrySearchCriteria()
    }

    override suspend fun doWork(params: Any): CountryBo? {
        // Any params that is not a CountrySearchCriteria throws ClassCastException here.
        val criteria = params as CountrySearchCriteria
        return withContext(dispatchers.io) {
            // GetAllCountriesCoroutine is invoked with this flow's collector so it can emit the
            // list. first() takes the first emitted list and cancels the rest.
            flow<List<CountryBo>> {
                GetAllCountriesCoroutine(
                    localDataSource = countriesRepository.localDataSource
                )(this)
            }.first().find { country ->
                when (criteria) {
                    is CountrySearchCriteria.ByAlphaCode -> {
                        // Both sides are lowercased with Locale.ROOT so the comparison does not
                        // depend on the device language's case rules.
                        criteria.isoAlpha2Code.lowercase(Locale.ROOT) == country.isoAlpha2Code.lowercase(
                            Locale.ROOT
                        )
                    }

                    is CountrySearchCriteria.ByPrefix -> {
                        // This is the raw comparison, so a null prefix yields false.
                        val isMatchingExactPhone = criteria.countryPhonePrefix
                            ?.equals(other = country.phonePrefix) ?: false
                        // This compares a normalized prefix: " 40" is trimmed to "40", gains a
                        // leading "+", and then matches "+40".
                        val isMatchingPhone = criteria.countryPhonePrefix
                            ?.trim()
                            ?.let { prefix ->
                                prefix
                                    .takeIf { it.startsWith("+") }
                                    ?: "+$prefix"
                            }
                            ?.equals(other = country.phonePrefix)
                            ?: false
                        // A null ISO code yields true, so only the phone prefix then decides the
                        // match.
                        val isMatchingIso = criteria.isoAlpha2Code
                            ?.lowercase(Locale.ROOT)
                            ?.equals(country.isoAlpha2Code.lowercase(Locale.ROOT))
                            ?: true
                        (isMatchingExactPhone || isMatchingPhone) && isMatchingIso
                    }
                }
            }

        }
    }
}
