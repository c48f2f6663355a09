/*
 * Keeps three password fields in saveable state, shows a mismatch error under the confirmation
 * field, and sends all three values to ChangePasswordViewModel through submitAction when the
 * button is pressed. The view model's state drives the rest. Its loading flag feeds Screen and
 * turns the button off. showSuccessAlert opens a dialog whose dismissal sends Back, and a non-null
 * error opens a dialog whose dismissal sends ClearError. The top bar's back arrow goes through the
 * same submitAction path.
 */
package account.password

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components.Screen
import app.ui.lazylist.UiEvent
import changepassword.ChangeActionClick
import changepassword.ChangePasswordViewModel
import compose.navigation.NavDestination
import ro.ixnenia.bringo.ma.R

/**
 * Change password: the current password and the new one twice. The update button is enabled once
 * all three are filled in and the two new ones match; a success alert leads back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangePasswordScreen(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    val viewModel: ChangePasswordViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    // rememberSaveable keeps the typed text across configuration changes, and each field starts as
    // an empty string.
    val currentPassword = rememberSaveable { mutableStateOf("") }
    val newPassword = rememberSaveable { mutableStateOf("") }
    val confirmPassword = rememberSaveable { mutableStateOf("") }
    // A mismatch counts only once the confirmation field has text. For example, new "abc" with
    // confirm "" gives false, so no error shows yet, while new "abc" with confirm "abd" gives
    // true.
    val mismatch = confirmPassword.value.isNotEmpty() && newPassword.value != confirmPassword.value

    Screen(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.account_menu_entry_password_change)) },
                navigationIcon = {
                    IconButton(onClick = { viewModel.submitAction(UiEvent.Back) }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        loading = state.loading,
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp),
        ) {
            // Each input writes its MutableState on every keystroke, so the screen recomposes and
            // both mismatch and the button's enabled flag are worked out again.
            PasswordInput(currentPassword, R.string.account_label_current_password)
            PasswordInput(newPassword, R.string.account_label_new_password)
            PasswordInput(
                confirmPassword,
                R.string.account_label_confirm_new_password,
                error = if (mismatch) stringResource(R.string.account_err_passwords_do_not_match) else null,
            )
            Spacer(Modifier.height(16.dp))
            // isNotBlank treats a value of only spaces as empty, so "   " keeps the button off.
            // While loading is true the button is off too, so a second tap during a running update
            // sends nothing.
            Button(
                onClick = {
                    viewModel.submitAction(
                        ChangeActionClick(currentPassword.value, newPassword.value, confirmPassword.value)
                    )
                },
                enabled = !state.loading && currentPassword.value.isNotBlank() &&
                    newPassword.value.isNotBlank() && confirmPassword.value.isNotBlank() && !mismatch,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.account_action_update_password))
            }
        }
    }

    // The dialog stays for as long as showSuccessAlert is true, and both dismissing it and
    // pressing OK send Back.
    if (state.showSuccessAlert) {
        AlertDialog(
            onDismissRequest = { viewModel.submitAction(UiEvent.Back) },
            confirmButton = {
                TextButton(onClick = { viewModel.submitAction(UiEvent.Back) }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            text = { Text(stringResource(R.string.account_successful_password_update)) },
        )
    }
    // A null message shows as empty text. The dialog goes away only once ClearError leaves the
    // view model's error null again.
    state.error?.let { error ->
        AlertDialog(
            onDismissRequest = { viewModel.submitAction(UiEvent.ClearError) },
            confirmButton = {
                TextButton(onClick = { viewModel.submitAction(UiEvent.ClearError) }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            text = { Text(error.message.orEmpty()) },
        )
    }
}

/**
 * Masks the typed characters, and marks the field as in error with the message underneath only
 * when error is non-null.
 */
@Composable
private fun PasswordInput(value: MutableState<String>, label: Int, error: String? = null) {
    OutlinedTextField(
        value = value.value,
        onValueChange = { value.value = it },
        label = { Text(stringResource(label)) },
        visualTransformation = PasswordVisualTransformation(),
        singleLine = true,
        isError = error != null,
        supportingText = error?.let { { Text(it) } },
        shape = RoundedCornerShape(16.dp),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
    )
}
