/*
 * Passes each emitted value to onSelect when it is non-null and differs from the country given at
 * construction. A value that is not a country fails the cast.
 */
package app.countries.phone

import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.countries.data.CountryBo

class SelectedCountryEmitter<T>(
    private val onSelect: (CountryBo) -> Unit,
    private val country: CountryBo?
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val candidate = value as CountryBo?
        if (candidate != country && candidate != null) {
            onSelect(candidate)
        }
    }
}
