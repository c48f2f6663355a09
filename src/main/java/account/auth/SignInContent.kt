/*
 * Builds the sign-in form as a scrollable column: social login, e-mail and password fields, and
 * buttons for sign-in, password reset and sign-up. The typed text and the error messages live in
 * four saveable states owned here. The change handlers write each input and its error together,
 * and those error strings then drive the fields' error styling, the password keyboard action and
 * the sign-in button's enabled flag. Every user action leaves through callback as an AuthEffect or
 * event, after hiding the software keyboard where a controller exists. Social errors come in from
 * the caller through socialError and are handed to SocialConnect as they are.
 */
package account.auth

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.account.ui.SocialConnect
import app.ui.lazylist.UiEvent
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.material3.OutlinedTextField
import app.ui.components2.PrimaryButton
import app.ui.components2.SecondaryButton
import ro.ixnenia.bringo.ma.R

@Composable
fun SignInContent(
    callback: (UiEvent) -> Unit,
    context: Context,
    socialError: State<String?>,
    keyboardController: SoftwareKeyboardController?,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp),
    ) {
        // Saveable states keep the typed text and its errors across configuration changes; an
        // empty error string means no error, which both isError and the button's enabled check
        // rely on.
        val email = rememberSaveable { mutableStateOf("") }
        val password = rememberSaveable { mutableStateOf("") }
        val emailError = rememberSaveable { mutableStateOf("") }
        val passwordError = rememberSaveable { mutableStateOf("") }

        Spacer(Modifier.weight(1f))
        Text(
            text = stringResource(R.string.account_title_sign_in),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall,
        )
        Spacer(Modifier.height(20.dp))
        // Each handler is remembered against the values it captures, so recomposition reuses it
        // unless callback or context changes; the last lambda wraps each link in
        // OpenHyperlinkEffect, as ActionWrapperHandler does.
        SocialConnect(
            Modifier,
            remember(callback) { SocialConnectResultHandler(callback) },
            remember { NoOpAuthPlatformHandler() },
            remember(callback, context) { AuthErrorHandler(context, callback) },
            remember(callback) { { link: String -> callback(AuthEffect.OpenHyperlinkEffect(link)) } },
            socialError.value,
        )
        Text(
            text = stringResource(R.string.account_or),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 12.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
        // Every keystroke goes through EmailErrorHandler, which stores the text and revalidates
        // it, so the shown error follows the current input instead of waiting for a submit.
        OutlinedTextField(
            label = { Text(stringResource(R.string.account_label_email)) },
            value = email.value,
            onValueChange = remember(email, emailError, context) { EmailErrorHandler(context, email, emailError) },
            isError = emailError.value.isNotEmpty(),
            supportingText = { Text(emailError.value) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next,
            ),
            shape = RoundedCornerShape(16.dp),
        )
        Spacer(Modifier.height(8.dp))
        // The password is checked only with the mandatory-field rule through PasswordErrorHandler,
        // and its characters are masked by PasswordVisualTransformation.
        OutlinedTextField(
            label = { Text(stringResource(R.string.account_label_password)) },
            value = password.value,
            onValueChange = remember(password, passwordError, context) {
                PasswordErrorHandler(context, password, passwordError)
            },
            isError = passwordError.value.isNotEmpty(),
            supportingText = { Text(passwordError.value) },
            visualTransformation = PasswordVisualTransformation(),
            singleLine = true,
            // Send only once the e-mail is valid, otherwise step back to it.
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = if (email.value.isNotBlank() && emailError.value.isBlank()) ImeAction.Send else ImeAction.Previous,
            ),
            keyboardActions = KeyboardActions(
                onSend = remember(email, emailError, password, passwordError, keyboardController, callback) {
                    // The remember keys cover every captured state, the controller and the
                    // callback, so the Send action is rebuilt whenever any of them is replaced.
                    LoginKeyboardActions(email, password, keyboardController, callback, emailError, passwordError)
                },
            ),
            shape = RoundedCornerShape(16.dp),
        )
        Spacer(Modifier.height(12.dp))
        // Enabled only when both fields hold non-blank text and neither has an error; for example
        // a valid e-mail with an empty password leaves the button disabled.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            enabled = email.value.isNotBlank() && emailError.value.isBlank() &&
                password.value.isNotBlank() && passwordError.value.isBlank(),
            text = stringResource(R.string.account_action_sign_in),
            onClick = remember(keyboardController, callback, email, password) {
                {
                    keyboardController?.hide()
                    // The field values are read inside the click lambda, so the effect carries the
                    // text as it is at click time even though the lambda itself is remembered.
                    callback(AuthEffect.SignInEffect(email.value, password.value))
                }
            },
        )
        Spacer(Modifier.weight(1f))
        Spacer(Modifier.height(12.dp))
        SecondaryButton(
            modifier = Modifier.fillMaxWidth().height(46.dp),
            text = stringResource(R.string.account_action_password_forgotten),
            onClick = remember(keyboardController, callback) {
                {
                    // The reset and sign-up buttons carry no form data, so they depend on no field
                    // state and stay enabled whatever errors are shown.
                    keyboardController?.hide()
                    callback(AuthEffect.ResetPasswordEffect)
                }
            },
        )
        Spacer(Modifier.height(12.dp))
        SecondaryButton(
            modifier = Modifier.fillMaxWidth().height(46.dp),
            text = stringResource(R.string.account_action_sign_up_needed),
            onClick = remember(keyboardController, callback) {
                {
                    keyboardController?.hide()
                    callback(AuthEffect.ShowSignUpEffect)
                }
            },
        )
        Spacer(Modifier.height(16.dp))
    }
}
