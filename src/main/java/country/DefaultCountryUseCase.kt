/*
 * Returns the default country from the local data source, or null when nothing is emitted. The
 * lookup runs on the IO dispatcher.
 */
package country

import app.countries.picker.CountriesRepository
import app.countries.picker.DefaultCountryCoroutine
import app.resource.AppDispatchers
import app.usecase.UseCase
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import ro.ixnenia.bringo.countries.data.CountryBo

class DefaultCountryUseCase(
    private val countriesRepository: CountriesRepository,
    private val dispatchers: AppDispatchers
) : UseCase<Any, CountryBo?>() {
    /**
     * Marker argument; doWork never reads its params.
     */
    object NoParams

    override suspend fun doWork(params: Any): CountryBo? = withContext(dispatchers.io) {
        // firstOrNull keeps the first emitted country and returns null if the flow completes
        // without emitting.
        flow<CountryBo> { DefaultCountryCoroutine(localDataSource = countriesRepository.localDataSource)(this) }
            .firstOrNull()
    }
}
