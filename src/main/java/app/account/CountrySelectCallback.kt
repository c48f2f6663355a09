/*
 * Wraps each chosen CountryBo in AccountAction.PickCountry and hands it to onCountrySelected.
 */
package app.account

import ro.ixnenia.bringo.countries.data.CountryBo

class CountrySelectCallback(val onCountrySelected: (AccountAction) -> Unit) : (CountryBo) -> Unit {
    override fun invoke(country: CountryBo) {
        onCountrySelected.invoke(AccountAction.PickCountry(country))
    }
}
