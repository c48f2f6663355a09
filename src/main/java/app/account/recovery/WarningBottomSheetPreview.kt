/*
 * Draws the password recovery sheet from the view state's type, keeping every input and its error
 * in remembered states. The type picks which fields are drawn and whether the submit button
 * appears. On submit, SubmitRequestHandler gets the input states, the current view state and the
 * callback. A Success type swaps the button for a dialog whose only outcome is sending Completed.
 */
package app.account.recovery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.ui.PasswordFields
import app.account.ui.SecurityCodeField
import app.countries.phone.PhoneNumberField
import app.passwordrecovery.EmailMethod
import app.passwordrecovery.PasswordRecoveryViewState
import app.passwordrecovery.PhoneNumberMethod
import app.passwordrecovery.SecurityCodeMethod
import app.ui.components2.PrimaryButton
import app.ui.lazylist.UiEvent
import password.policy.Rule
import ro.ixnenia.bringo.countries.data.CountryBo
import ro.ixnenia.bringo.ma.R

/**
 * The body of the recovery screen: the rationale, the fields of the current step and one submit
 * button whose action SubmitRequestHandler picks. The field states outlive the steps, so the code
 * typed for the SMS step is still there for the e-mail PIN step. Once the new password is saved, a
 * dialog confirms it and closes the screen.
 */
@Composable
fun WarningBottomSheetPreview(
    viewState: PasswordRecoveryViewState,
    callback: (UiEvent) -> Unit,
    passwordChecker: (String) -> List<Rule.CheckResult>,
) {
    // Handed to SubmitRequestHandler together with the input states, so the submit handler gets
    // the keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The country starts as null, so the phone field opens with no country chosen.
    val countryState = remember { mutableStateOf<CountryBo?>(null) }
    val phoneState = remember { mutableStateOf("") }
    // An empty error string means no error. The phone, code and e-mail errors are written by their
    // fields, and the button only reads the two password errors.
    val phoneError = remember { mutableStateOf("") }
    val codeState = remember { mutableStateOf("") }
    val codeError = remember { mutableStateOf("") }
    val emailState = remember { mutableStateOf("") }
    val emailError = remember { mutableStateOf("") }
    val passwordState = remember { mutableStateOf("") }
    val password2State = remember { mutableStateOf("") }
    // Filled by PasswordFields through passwordChecker. The button stays disabled while either
    // password error is non-empty.
    val passwordError = remember { mutableStateOf("") }
    val password2Error = remember { mutableStateOf("") }
    // Read once per composition, so the field branch, the button and the dialog all see the same
    // type.
    val type = viewState.type

    Column(
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The rationale is shown for every type, Success included, above the step's fields.
        Text(viewState.rationale)
        // Branches are checked in order, so any type that is not an EmailMethod,
        // PhoneNumberMethod, Unspecified or Success gets the code field, SecurityCodeMethod
        // included.
        when (type) {
            is EmailMethod -> EmailFields(emailState, emailError)
            is PhoneNumberMethod -> PhoneNumberField(
                modifier = Modifier.fillMaxWidth(),
                country = countryState.value,
                onCountryChanged = { countryState.value = it },
                phoneNumber = phoneState.value,
                onPhoneNumberChanged = { phoneState.value = it.orEmpty() },
                onValidationResult = ErrorStateSetter(phoneError),
            )
            // Unspecified is the step where the new password is typed twice.
            PasswordRecoveryViewState.RecoveryMethod.Unspecified -> PasswordFields(
                password1 = passwordState,
                password2 = password2State,
                password1Error = passwordError,
                password2Error = password2Error,
                passwordFormatChecker = passwordChecker,
            )
            // Success draws no field; the dialog below takes over.
            PasswordRecoveryViewState.RecoveryMethod.Success -> Unit
            // The e-mail code has six digits, the SMS PIN four.
            else -> SecurityCodeField(field = codeState, error = codeError, length = if (type is SecurityCodeMethod) 6 else 4)
        }
        // No submit button once the password is saved, so the dialog is the only action left.
        if (type != PasswordRecoveryViewState.RecoveryMethod.Success) {
            // && binds tighter than ||, so the rule is: not loading, and either a type other than
            // Unspecified or both passwords filled with no errors. For example, while loading the
            // button is always off. For an EmailMethod step it is on even with an empty e-mail.
            // For Unspecified with password2 blank it is off.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                enabled = !viewState.isLoading && (type != PasswordRecoveryViewState.RecoveryMethod.Unspecified || passwordState.value.isNotBlank() &&
                    passwordError.value.isEmpty() && password2State.value.isNotBlank() && password2Error.value.isEmpty()),
                text = if (type == PasswordRecoveryViewState.RecoveryMethod.Unspecified) stringResource(R.string.account_action_update_password)
                else stringResource(android.R.string.ok),
                onClick = SubmitRequestHandler(keyboardController, viewState, callback, countryState, phoneState, codeState, emailState, passwordState),
            )
        }
    }

    // Drawn after the Column, so the dialog sits over the sheet's content.
    if (type == PasswordRecoveryViewState.RecoveryMethod.Success) {
        // Both dismissing and tapping OK run this same lambda, so either way sends Completed
        // exactly once per action.
        val onDone = { callback(PasswordRecoveryAction.Completed) }
        AlertDialog(
            onDismissRequest = onDone,
            confirmButton = { TextButton(onClick = onDone) { Text(stringResource(android.R.string.ok)) } },
            text = { Text(stringResource(R.string.account_successful_password_update)) },
        )
    }
}
