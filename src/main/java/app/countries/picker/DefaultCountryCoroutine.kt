/*
 * Emits the single default country, parsed from the default_country string resource with the same
 * mapper as the full list.
 */
package app.countries.picker

import app.util3.ActivityUtils
import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.countries.data.CountryBo
import ro.ixnenia.bringo.ma.R

class DefaultCountryCoroutine(
  private val localDataSource: CountriesLocalDataSource,
) {

  suspend operator fun invoke(
    collector: FlowCollector<CountryBo>,
  ) {

    val countryCode = ActivityUtils.getString(
      localDataSource.context,
      R.string.default_country
    )
    // If the resource string fails to parse, !! throws. The flow then fails, and the view model's
    // combined state never leaves EMPTY.
    val countryBo = localDataSource.countryMapper.parseCountry(countryCode)!!
    collector.emit(countryBo)
  }
}
