/*
 * Turns a submit press into one recovery action, chosen by the method in the view state. It hides
 * the keyboard, reads the caller-owned field states at the moment of the call, and sends the
 * matching PhoneAction, EmailAction or UpdatePassword through onEvent.
 */
package app.account.recovery

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.passwordrecovery.EmailMethod
import app.passwordrecovery.EmailSecurityCodeMethod
import app.passwordrecovery.PasswordRecoveryViewState
import app.passwordrecovery.PhoneNumberMethod
import app.passwordrecovery.SecurityCodeMethod
import app.passwordrecovery.SmsSecurityCodeMethod
import app.ui.lazylist.UiEvent
import app.account.recovery.PasswordRecoveryAction.EmailAction
import app.account.recovery.PasswordRecoveryAction.PhoneAction
import ro.ixnenia.bringo.countries.data.CountryBo

/**
 * Implements () -> Unit so an instance can be passed directly as a click handler. viewState is
 * captured at construction, so the method it switches on is fixed for the life of this instance.
 */
class SubmitRequestHandler(
    private val keyboardController: SoftwareKeyboardController?,
    private val viewState: PasswordRecoveryViewState,
    private val onEvent: (UiEvent) -> Unit,
    private val countryState: MutableState<CountryBo?>,
    private val phoneState: MutableState<String>,
    private val codeState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val passwordState: MutableState<String>
    ) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()

        // Each of the six branches sends exactly one action; the when is exhaustive over the
        // method values listed here.
        when (viewState.type) {
            PhoneNumberMethod.INSTANCE -> {
                // The prefix and the number are joined with no separator, so prefix "+40" and
                // number "712345678" become "+40712345678".
                onEvent(PhoneAction.RequestSecurityCodeSms((countryState.value?.phonePrefix ?: "") + phoneState.value))
            }
            SmsSecurityCodeMethod.INSTANCE -> {
                onEvent(PhoneAction.VerifyPhoneSecurityCode((countryState.value?.phonePrefix ?: "") + phoneState.value, codeState.value))
            }
            EmailSecurityCodeMethod.INSTANCE -> {
                onEvent(PhoneAction.VerifySecurityCodeEmail((countryState.value?.phonePrefix ?: "") + phoneState.value, codeState.value))
            }
            EmailMethod.INSTANCE -> {
                onEvent(EmailAction.RequestEmailSecurityCode(emailState.value))
            }
            SecurityCodeMethod.INSTANCE -> {
                onEvent(EmailAction.VerifyEmailSecurityCode(emailState.value, codeState.value))
            }
            // Unspecified leads to the password step, which sends the new password with no policy
            // check at this point.
            PasswordRecoveryViewState.RecoveryMethod.Unspecified -> {
                onEvent(PasswordRecoveryAction.UpdatePassword(passwordState.value))
            }
        }
    }
}
