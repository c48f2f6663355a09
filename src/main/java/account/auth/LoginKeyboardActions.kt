package account.auth

import a3.f4_2
import n1.u1_2
import p0.k2_2

class LoginKeyboardActions(
  private val emailState: u1_2<String>,
  private val passwordState: u1_2<String>,
  private val focusManager: f4_2?,
  private val onSubmit: (AuthEffect.SignInEffect) -> Unit,
  private val emailValidity: u1_2<String>,
  private val passwordValidity: u1_2<String>
) : (k2_2) -> Unit {

  override fun invoke(scope: k2_2) {
    // Submits only when both fields are filled and their validity messages are empty; otherwise
    // nothing happens.
    if (emailState.value.isNotBlank() && emailValidity.value.isBlank() )
      if (passwordState.value.isNotBlank() && passwordValidity.value.isBlank()) {
          focusManager?.c()
          onSubmit(AuthEffect.SignInEffect(emailState.value, passwordState.value))
      }
  }
}
