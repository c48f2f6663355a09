/*
 * Turns a picked country into a SignUpAction.PickCountry and forwards it to the wrapped callback.
 */
package app.account.phoneverify

import ro.ixnenia.bringo.countries.data.CountryBo

private class CountryPickerCallback(val callback: (SignUpAction) -> Unit) : (CountryBo) -> Unit {
  override fun invoke(country: CountryBo) {
    callback(SignUpAction.PickCountry(country))
  }
}
