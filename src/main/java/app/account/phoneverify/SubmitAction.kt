/*
 * Submit handler for the phone-verification form. It hides the soft keyboard, then dispatches an
 * action based on the current step. The number step requests a code, skipping a null or blank
 * number. The code step sends the entered code. Both branches throw if the profile is null.
 */
package app.account.phoneverify

import account.phoneverify.PhoneNumberVerifyViewState
import androidx.compose.runtime.MutableState
private class SubmitAction(
    val keyboardController: androidx.compose.ui.platform.SoftwareKeyboardController?,
    val formState: PhoneNumberVerifyViewState,
    val phoneNumberState: MutableState<String?>,
    val onAction: (SignUpAction) -> Unit,
    val emailState: MutableState<String>
) : () -> Unit {
  /**
   * Using Unit.also lets return@also leave early and still return Unit.
   */
  override fun invoke() = Unit.also {
    keyboardController?.hide()
    val profile = formState.profile
    when (val step = formState.step) {
      is PhoneNumberVerifyViewState.PhoneVerifyStep.PhoneNumberStep -> {
        if (phoneNumberState.value.isNullOrBlank()) {
          return@also
        }
        onAction(
            SignUpAction.RequestSecurityCode(
                email = profile!!.email,
                countryPhonePrefix = formState.country?.phonePrefix ?: "",
                nationalPhoneNumber = phoneNumberState.value!!
            )
        )
      }
      is PhoneNumberVerifyViewState.PhoneVerifyStep.SecurityCodeStep -> {

        // The code text is read from emailState.
        onAction(
            SignUpAction.VerifySecurityCode(
                code = emailState.value, email = profile!!.email
            )
        )
      }
    }
  }
}
