/*
 * Events the account form emits: saving the edited names and split phone number, or picking a
 * country, which may be null.
 */
package app.account

import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.countries.data.CountryBo

sealed class AccountAction : UiEvent() {
    data class Save(
        val firstName: String,
        val lastName: String,
        val countryPhonePrefix: String,
        val nationalPhoneNumber: String
    ) : AccountAction()
    data class PickCountry(val selectedCountry: CountryBo?) : AccountAction()
}
