/*
 * Loads every country line from the countries string array into a list and emits it once.
 * Malformed lines are dropped, and the rest are sorted by capitalized name.
 */
package app.countries.picker

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.countries.data.CountryBo
import ro.ixnenia.bringo.ma.R

class GetAllCountriesCoroutine(
  private val localDataSource: CountriesLocalDataSource,
) {

  suspend operator fun invoke(
    collector: FlowCollector<List<CountryBo>>,
  ) {

    val list = mutableListOf<CountryBo>()
    // coroutineScope returns only after the loader and any children finish, so the list is
    // complete before it is emitted.
    coroutineScope {
      LoadCountriesCoroutine(
        localDataSource,
        list
      )()
    }
    collector.emit(list)
  }

  class LoadCountriesCoroutine(
    private val localDataSource: CountriesLocalDataSource,
    private val list: MutableList<CountryBo>,
  ) {

    /**
     * mapNotNull discards lines the mapper rejects. The sorted result is appended to the shared
     * list passed in by the outer class.
     */
    suspend operator fun invoke() = list.addAll(
      localDataSource.context
        .resources
        .getStringArray(R.array.countries)
        .mapNotNull { localDataSource.countryMapper.parseCountry(it) }
        .sortedWith(CountryIso2Comparator())
    )

    /**
     * Orders countries alphabetically by capitalizedName, which matches the letter grouping in the
     * view state.
     */
    private class CountryIso2Comparator : Comparator<CountryBo> {
      override fun compare(
        a: CountryBo,
        b: CountryBo,
      ): Int {
        return compareValues(
          a.capitalizedName,
          b.capitalizedName
        )
      }
    }
  }
}
