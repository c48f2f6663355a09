/*
 * Closed set of UI events from the phone-verification screen: returning to the number step,
 * cancelling sign-out on back, picking a country, and requesting or verifying a security code.
 */
package app.account.phoneverify

import account.phoneverify.PhoneNumberVerifyViewState
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.countries.data.CountryBo

internal sealed class SignUpAction : UiEvent() {
  data class BackTo(val previousStep: PhoneNumberVerifyViewState.PhoneVerifyStep.PhoneNumberStep) : SignUpAction()

  data object CancelOnBackSignOut : SignUpAction()

  /**
   * The country may be null.
   */
  data class PickCountry(val selectedCountry: CountryBo?) : SignUpAction()

  data class RequestSecurityCode(
      val email: String,
      val countryPhonePrefix: String,
      val nationalPhoneNumber: String
  ) : SignUpAction()

  data class VerifySecurityCode(val code: String, val email: String) : SignUpAction()
}
