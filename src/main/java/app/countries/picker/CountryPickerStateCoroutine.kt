/*
 * Builds the picker's view state from the latest countries, search query, default country, loading
 * flag and error. Countries are filtered by a case-insensitive literal match on either name, then
 * grouped by first letter.
 */
package app.countries.picker

import app.core.errors.ErrorInfo
import ro.ixnenia.bringo.countries.data.CountryBo
import java.util.regex.Pattern

class CountryPickerStateCoroutine(
  val viewModel: CountryPickerViewModel,
) {

  suspend operator fun invoke(
    countriesList: List<CountryBo>,
    searchQuery: String?,
    defaultCountry: CountryBo?,
    loading: Boolean,
    errorInfo: ErrorInfo<*>?,
  ): CountryPickerViewState {

    // Quoting treats the query as literal text, so characters like "." or "(" match themselves. A
    // null query becomes "", which matches every country.
    val pattern = Pattern.compile(
      Pattern.quote(searchQuery.orEmpty()),
      Pattern.CASE_INSENSITIVE
    )

    val countriesMap = countriesList
      .filter {
        pattern.matcher(it.name).find() ||
          pattern.matcher(it.capitalizedName).find()
      }
      .groupBy { it.capitalizedName.firstOrNull() }

    return CountryPickerViewState(
      countriesMap = countriesMap,
      searchCollapsed = searchQuery == null,
      selectedCountryIso2 = viewModel
        .navArgs
        .selectedCountry,
      defaultCountry = defaultCountry,
      loading = loading,
      error = if (errorInfo != null) {
        viewModel.handleError(errorInfo)
      } else null,
    )
  }
}
