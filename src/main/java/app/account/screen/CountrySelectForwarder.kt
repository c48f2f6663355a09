/*
 * Adapts a country picker's CountryBo callback to account actions: each call wraps the chosen
 * country in one PickCountry action and hands it straight to callback.
 */
package app.account.screen

import app.account.AccountAction
import ro.ixnenia.bringo.countries.data.CountryBo

/** Turns a chosen country into an [AccountAction.PickCountry] action. */
class CountrySelectForwarder
    (
        val callback
            : (AccountAction.PickCountry) -> Unit,
    ): (CountryBo) -> Unit
{
    override fun invoke(country: CountryBo)
    {
        val pickCountry = AccountAction.PickCountry(selectedCountry = country)
        callback(pickCountry)
    }
}
