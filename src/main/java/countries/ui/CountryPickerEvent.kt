/*
 * Events a country picker sends: picking a country, or changing its filter text, which may be
 * null.
 */
package countries.ui

import ro.ixnenia.bringo.countries.data.CountryBo
import app.ui.lazylist.UiEvent

sealed class CountryPickerEvent : UiEvent() {

    data class PickCountry(val country: CountryBo) : CountryPickerEvent()
    data class Filter(val filter: String?) : CountryPickerEvent()
}
