/*
 * Navigates to the password recovery route (phone flow off) or to the sign-up route, both with
 * default options; every other event goes to the view model's submitAction.
 */
package account.auth

import account.auth2.AuthViewModel
import app.ui.lazylist.UiEvent
import compose.navigation.NavigationOptions

class AccountActionHandler(private val navigator: AuthViewModel) : (UiEvent) -> Unit {

  override fun invoke(action: UiEvent) {
    when (action) {
      is AuthEffect.ResetPasswordEffect -> navigator.navigate("account/passwordRecovery?phoneFlow=false", NavigationOptions())
      is AuthEffect.ShowSignUpEffect -> navigator.navigate("account/signUp", NavigationOptions())
      else -> navigator.submitAction(action)
    }
  }
}
