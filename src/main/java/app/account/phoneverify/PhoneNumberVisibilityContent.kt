/*
 * Animated-visibility content that shows a resend-security-code control. Tapping it requests a new
 * code for the current phone number, using the profile email and the selected country's prefix.
 */
package app.account.phoneverify

import account.phoneverify.PhoneNumberVerifyViewState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.animation.AnimatedVisibilityScope

private class PhoneNumberVisibilityContent(
    val phoneNumberState: MutableState<String?>,
    val onSubmit: (SignUpAction) -> Unit,
    val formState: PhoneNumberVerifyViewState
) : @Composable ( AnimatedVisibilityScope ) -> Unit {
  @Composable
  override fun invoke(scope: AnimatedVisibilityScope) {
    ResendSecurityCode {
      // Stopping here on a null or blank number means the !! below never sees null.
      if (phoneNumberState.value.isNullOrBlank()) {
        return@ResendSecurityCode
      }
      // A missing profile or country becomes an empty string instead of throwing.
      onSubmit(
          SignUpAction.RequestSecurityCode(
              email = formState.profile?.email.orEmpty(),
              countryPhonePrefix = formState.country?.phonePrefix ?: "",
              nationalPhoneNumber = phoneNumberState.value!!
          )
      )
    }
  }
}
