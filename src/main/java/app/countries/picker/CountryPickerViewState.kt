/*
 * Holds the snapshot the picker screen renders: countries grouped by first letter, search and
 * selection info, loading state and error.
 */
package app.countries.picker

import app.core.errors.ErrorInfo
import ro.ixnenia.bringo.countries.data.CountryBo

data class CountryPickerViewState(
  val countriesMap: Map<Char?, List<CountryBo>> = emptyMap(),
  val searchCollapsed: Boolean = true,
  val selectedCountryIso2: String? = null,
  val defaultCountry: CountryBo? = null,
  val loading: Boolean = false,
  val error: ErrorInfo<*>? = null,
) {
  companion object {
    /**
     * Used as the initial state before the combined flows first emit.
     */
    val EMPTY = CountryPickerViewState()
  }
}
