/*
 * Signs in from the keyboard action. It hides the keyboard and emits a SignInEffect with the
 * current email and password only when both fields are non-blank and both validity strings are
 * blank. Otherwise nothing happens, including the keyboard staying open.
 */
package account.auth

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.text.KeyboardActionScope

class LoginKeyboardActions(
  private val emailState: MutableState<String>,
  private val passwordState: MutableState<String>,
  private val focusManager: androidx.compose.ui.platform.SoftwareKeyboardController?,
  private val onSubmit: (AuthEffect.SignInEffect) -> Unit,
  private val emailValidity: MutableState<String>,
  private val passwordValidity: MutableState<String>
) : (KeyboardActionScope) -> Unit {

  override fun invoke(scope: KeyboardActionScope) {
    if (emailState.value.isNotBlank() && emailValidity.value.isBlank() )
      if (passwordState.value.isNotBlank() && passwordValidity.value.isBlank()) {
          focusManager?.hide()
          onSubmit(AuthEffect.SignInEffect(emailState.value, passwordState.value))
      }
  }
}
