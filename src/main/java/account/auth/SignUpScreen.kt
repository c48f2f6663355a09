/*
 * Renders a scrolling sign-up form whose field values and error messages live in saveable states
 * created inside the composable, so they survive configuration changes. Social connect results,
 * social errors, hyperlink clicks and the final submit all reach the caller through onSignUp. Each
 * text field's change handler writes the value and recomputes that field's error in one step.
 * Password values and their errors are handed to PasswordFields together with passwordChecker. The
 * submit button is enabled only when every text field is non-blank and error-free and the terms
 * are accepted.
 */
package account.auth

import account.auth.ActionWrapperHandler
import app.account.ui.MarketingPolicyCheckbox
import app.account.ui.PasswordFields
import app.account.ui.PasswordRules
import app.account.ui.SocialConnect
import app.account.ui.showTermsCheckbox
import androidx.compose.material3.OutlinedTextField
import app.ui.lazylist.UiEvent
import account.auth2.SignUpParams
import password.policy.Rule
import util2.requiredError
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.components2.PrimaryButton
import ro.ixnenia.bringo.ma.R

/**
 * passwordChecker maps a password to the rule results shown under the password fields, and
 * onSignUp receives every event the form emits.
 */
@Composable
fun SignUpForm(
    passwordChecker: (String) -> List<Rule.CheckResult>,
    onSignUp: (UiEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp)
    ) {
        val ctx = LocalContext.current

        // An empty error string means "no error"; both isError and canSignUp depend on that
        // convention.
        val name = rememberSaveable { mutableStateOf("") }
        val lastName = rememberSaveable { mutableStateOf("") }
        val email = rememberSaveable { mutableStateOf("") }
        val password = rememberSaveable { mutableStateOf("") }
        val confirmPassword = rememberSaveable { mutableStateOf("") }
        val acceptTerms = rememberSaveable { mutableStateOf(false) }
        val marketingOptIn = rememberSaveable { mutableStateOf(false) }
        val nameError = rememberSaveable { mutableStateOf("") }
        val lastNameError = rememberSaveable { mutableStateOf("") }
        val emailError = rememberSaveable { mutableStateOf("") }
        val passwordError = rememberSaveable { mutableStateOf("") }
        val confirmPasswordError = rememberSaveable { mutableStateOf("") }

        Text(
            text = stringResource(R.string.account_title_sign_up),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall,
        )
        Spacer(Modifier.height(20.dp))

        // The remember keys rebuild a handler when onSignUp or the context changes, so an outdated
        // callback is never invoked. A cancelled social connect is ignored.
        SocialConnect(
            onSuccess = remember(onSignUp) { SocialConnectResultHandler(onSignUp) },
            onCancel = remember { NoOpAuthPlatformHandler() },
            onError = remember(onSignUp, ctx) { AuthErrorHandler(ctx, onSignUp) },
            onHyperlinkClick = remember(onSignUp) { ActionWrapperHandler(onSignUp) },
        )

        Text(
            text = stringResource(R.string.account_or),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 10.dp),
            style = MaterialTheme.typography.bodyLarge,
        )

        // Mandatory fields carry the mandatory mark in front of their label.
        Spacer(Modifier.height(8.dp))
        // The label is built by concatenation, so the mark appears directly in front of the label
        // text with no separator.
        val nameLabel = stringResource(R.string.mandatory_mark) +
            stringResource(R.string.account_label_first_name)
        OutlinedTextField(
            label = { Text(nameLabel) },
            value = name.value,
            onValueChange = remember(name, nameError, ctx) { FieldChangeHandler(ctx, name, nameError) },
            isError = nameError.value.isNotEmpty(),
            supportingText = { Text(nameError.value) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
            shape = RoundedCornerShape(16.dp),
        )

        Spacer(Modifier.height(8.dp))
        val lastNameLabel = stringResource(R.string.mandatory_mark) +
            stringResource(R.string.account_label_last_name)
        OutlinedTextField(
            label = { Text(lastNameLabel) },
            value = lastName.value,
            onValueChange = remember(lastName, lastNameError, ctx, name) {
                { value: String ->
                    lastName.value = value
                    // The error is recomputed on every change, so clearing the field brings back
                    // the mandatory-field message that requiredError derives from the value.
                    lastNameError.value = requiredError(value, ctx.getString(R.string.account_err_mandatory_field))
                }
            },
            isError = lastNameError.value.isNotEmpty(),
            supportingText = { Text(lastNameError.value) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
            shape = RoundedCornerShape(16.dp),
        )

        Spacer(Modifier.height(8.dp))
        val emailLabel = stringResource(R.string.mandatory_mark) +
            stringResource(R.string.account_label_email)
        OutlinedTextField(
            label = { Text(emailLabel) },
            value = email.value,
            onValueChange = remember(email, emailError, ctx) { EmailChangeHandler(ctx, email, emailError) },
            isError = emailError.value.isNotEmpty(),
            supportingText = { Text(emailError.value) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            shape = RoundedCornerShape(16.dp),
        )

        Spacer(Modifier.height(8.dp))
        // The states are passed as MutableState objects, so PasswordFields works on the same
        // holders that canSignUp and the submit click read.
        PasswordFields(
            password1 = password,
            password2 = confirmPassword,
            password1Error = passwordError,
            password2Error = confirmPasswordError,
            passwordFormatChecker = passwordChecker,
            passwordFormatContent = { PasswordRules.checkList(null, it) },
        )
        MandatoryFieldsNote()

        Spacer(Modifier.height(8.dp))
        // Terms hyperlinks are wrapped by ActionWrapperHandler, as the social connect links are,
        // and acceptTerms is required before submitting.
        showTermsCheckbox(
            field = acceptTerms,
            onHyperlinkClick = remember(onSignUp) { ActionWrapperHandler(onSignUp) },
        )
        // The marketing opt-in does not affect canSignUp; its value is only sent in the sign-up
        // params.
        MarketingPolicyCheckbox(
            modifier = Modifier.padding(start = 0.dp, end = 20.dp),
            field = marketingOptIn,
        )

        Spacer(Modifier.height(8.dp))
        val keyboardController = LocalSoftwareKeyboardController.current
        val signUpText = stringResource(R.string.account_action_sign_up)
        // Sign-up is enabled only when every field is filled, has no error and the terms are accepted.
        val canSignUp = name.value.isNotBlank() && nameError.value.isEmpty() &&
            lastName.value.isNotBlank() && lastNameError.value.isEmpty() &&
            email.value.isNotBlank() && emailError.value.isEmpty() &&
            password.value.isNotBlank() && passwordError.value.isEmpty() &&
            confirmPassword.value.isNotBlank() && confirmPasswordError.value.isEmpty() &&
            acceptTerms.value
        // canSignUp reads the states directly, so it is recomputed on each recomposition. For
        // example, with all five fields typed and error-free but the terms unchecked, it is false
        // and the button stays disabled.
        PrimaryButton(
            enabled = canSignUp,
            text = signUpText,
            onClick = remember(
                keyboardController, onSignUp, name, lastName, email, password, confirmPassword, marketingOptIn
            ) {
                {
                    // The keyboard is hidden before the effect is emitted, and the controller may
                    // be null. The SignUpParams arguments are positional: first name, last name,
                    // email, password, confirmation, opt-in flag, then an empty token.
                    keyboardController?.hide()
                    // The reCAPTCHA token is filled in by the view model.
                    onSignUp(
                        AuthEffect.SignUpEffect(
                            SignUpParams(name.value, lastName.value, email.value, password.value, confirmPassword.value, marketingOptIn.value, "")
                        )
                    )
                }
            },
        )
        // Leaves space below the button at the end of the scrollable column.
        Spacer(Modifier.height(16.dp))
    }
}
