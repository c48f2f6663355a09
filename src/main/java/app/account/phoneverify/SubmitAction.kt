package app.account.phoneverify

import a3.f4_2
import account.phoneverify.PhoneVerifyViewState
import n1.u1_2

private class SubmitAction(
    val keyboardController: f4_2?,
    val formState: PhoneVerifyViewState,
    val phoneNumberState: u1_2<String?>,
    val onAction: (SignUpAction) -> Unit,
    val emailState: u1_2<String>
) : () -> Unit {
  /**
   * The keyboard is hidden before any action; return@also still yields Unit.
   */
  override fun invoke() = Unit.also {
    keyboardController?.c()
    val profile = formState.profile
    when (val step = formState.step) {
      is PhoneVerifyViewState.PhoneVerifyStep.PhoneNumberStep -> {
        // A null or blank number sends nothing, which keeps the !! below from throwing.
        if (phoneNumberState.value.isNullOrBlank()) {
          return@also
        }
        // A missing country sends an empty prefix.
        onAction(
            SignUpAction.RequestSecurityCode(
                email = profile.email,
                countryPhonePrefix = formState.country?.phonePrefix ?: "",
                nationalPhoneNumber = phoneNumberState.value!!
            )
        )
      }
      is PhoneVerifyViewState.PhoneVerifyStep.SecurityCodeStep -> {

        onAction(
            SignUpAction.VerifySecurityCode(
                code = emailState.value, email = profile.email
            )
        )
      }
    }
  }
}
