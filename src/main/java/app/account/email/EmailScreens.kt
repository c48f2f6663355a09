/*
 * Builds a screen that collects an email address and explains why, naming the social platform.
 * EmailRoute finds the auth view model and reads the provider name from its socialProvider flow.
 * It passes that name and an EmailActionHandler to EmailConfirmationContent. The content keeps the
 * typed text in saveable state and checks it again on every change. It enables saving only when
 * the text is not blank and the check gives no message. The system back press, the top bar chip
 * and the save button each hide the keyboard first, then send their event through the one shared
 * callback.
 */
package app.account.email

import account.auth2.AuthViewModel
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components.Screen
import androidx.compose.material3.OutlinedTextField
import util2.validateEmail
import app.ui.components2.PrimaryButton
import app.ui.components2.ChipButton
import app.ui.lazylist.UiEvent
import compose.navigation.NavDestination
import ro.ixnenia.bringo.ma.R

@Composable
fun EmailRoute(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    viewModel: AuthViewModel?
) {
    // A view model passed in is used as is; only when it is null does Hilt supply one.
    val authViewModel = viewModel ?: hiltViewModel<AuthViewModel>()
    val state = authViewModel.socialProvider.collectAsState()
    // When there is no provider yet, the rationale text shows an empty platform name.
    val name = state.value?.name ?: ""
    // Keyed on the view model, so the same handler is reused across recompositions and is only
    // rebuilt for a different view model.
    val callback = remember(authViewModel) { EmailActionHandler(authViewModel) }
    EmailConfirmationContent(name, callback)
}

@Composable
fun EmailConfirmationContent(
    socialPlatform: String,
    callback: (UiEvent) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Routes the system back press through the same callback as the top bar chip, after hiding the
    // keyboard.
    BackHandler {
        keyboardController?.hide()
        callback(UiEvent.Back)
    }
    Screen({ EmailTopBar(callback) }, false) {
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Saveable, so the typed text survives configuration changes and restored state.
            val textState = rememberSaveable { mutableStateOf("") }
            val context = LocalContext.current
            // Validation message for the current input, empty while the input is acceptable.
            val textProvider = remember(textState, context) {
                { validateEmail(textState.value, context.getString(R.string.account_err_invalid_email)) }
            }
            // The current text is the key, so each edit re-runs the validation lambda and saves
            // its result. For example, typing one more character changes the key, and errorText is
            // worked out again.
            val errorText = rememberSaveable(textState.value, init = textProvider)
            Spacer(Modifier.height(20.dp))
            Text(
                text = stringResource(R.string.account_title_email_confirmation),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.headlineSmall
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(
                    R.string.account_social_platform_email_address_missing_rationale,
                    socialPlatform
                ),
                modifier = Modifier.align(Alignment.Start)
            )
            Spacer(Modifier.height(16.dp))
            // The mandatory mark string is joined directly in front of the email label with
            // nothing between them.
            val label = stringResource(R.string.mandatory_mark) + stringResource(R.string.account_label_email)
            // One handler per text state, which writes each new value straight into textState and
            // so triggers recomposition.
            val onValueChange = remember(textState) { EmailTextChangeHandler(textState) }
            OutlinedTextField(
                label = { Text(label) },
                value = textState.value,
                onValueChange = onValueChange,
                isError = errorText.isNotEmpty(),
                supportingText = { Text(errorText) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                shape = RoundedCornerShape(16.dp)
            )
            Spacer(Modifier.weight(1.0f))
            Spacer(Modifier.height(16.dp))
            val confirm = stringResource(R.string.account_email_confirmation_action_save)
            // Both conditions must hold. A blank or all-space input keeps the button disabled
            // whatever the validation returned.
            val enabled = !textState.value.isBlank() && errorText.length == 0
            // Reads textState.value only when clicked, so this remembered lambda sends the latest
            // text rather than the text from when it was created.
            val saveAction = remember(keyboardController, callback, textState) {
                {
                    keyboardController?.hide()
                    callback(EmailAction.Save(textState.value))
                }
            }
            PrimaryButton(
                enabled = enabled,
                text = confirm,
                onClick = saveAction
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * The top bar chip behaves the same as the system back press above: it hides the keyboard, then
 * sends a back event.
 */
@Composable
fun EmailTopBar(callback: (UiEvent) -> Unit) {
    val keyboardController = LocalSoftwareKeyboardController.current
    ChipButton(
        onClick = {
            keyboardController?.hide()
            callback(UiEvent.Back)
        }
    )
}
