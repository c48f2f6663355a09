/*
 * Builds the password recovery screen in Compose. PasswordRecoveryScreen gets the view model from
 * Hilt, collects its state and wraps its policy check and submitAction as remembered callbacks.
 * PasswordRecoveryContent then installs back handling and lays out a scrollable box with a top bar
 * and a body. Every user event, including back from the system or from the top bar, flows up
 * through a single (UiEvent) -> Unit callback. The helper composables write into MutableState
 * objects that their caller owns instead of keeping state of their own.
 */
package app.account.recovery

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import compose.navigation.NavDestination
import app.passwordrecovery.PasswordRecoveryViewModel
import app.passwordrecovery.PasswordRecoveryViewState
import app.ui.components.ScrollableBox
import app.ui.components2.ChipButton
import app.ui.components2.TextField
import app.ui.lazylist.UiEvent
import password.policy.Rule
import ro.ixnenia.bringo.ma.R
import util2.validateEmail

/**
 * Every edit is written to the first state, and the second state gets its e-mail check, which the
 * field shows as its error text.
 */
@Composable
fun EmailFields(emailState: MutableState<String>, secondState: MutableState<String>) {
    val context = LocalContext.current

    val label = stringResource(R.string.account_label_email)
    val value = emailState.value
    val secondValue = secondState.value
    val shape = RoundedCornerShape(16)
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done)

    // Keyed on the context and both states, so the same lambda is reused across recompositions
    // until one of them changes. validateEmail receives the localised invalid-address message, and
    // its String result becomes the field's error text.
    val onChange = remember(context, emailState, secondState) {
        { newValue: String ->
            emailState.value = newValue
            secondState.value = validateEmail(newValue, context.getString(R.string.account_err_invalid_email))
        }
    }
    TextField(
        placeholder = label,
        value = value,
        onValueChange = onChange,
        errorText = secondValue,
        keyboardOptions = keyboardOptions,
        shape = shape,
    )
}

@Composable
fun ActionButtonBar(enabledState: MutableState<Boolean>, onBack: () -> Unit) {
    // The same lambda serves both dismissal and the OK button, so either path clears the flag
    // first and then calls onBack.
    val onClick = remember(enabledState, onBack) {
        {
            enabledState.value = false
            onBack()
        }
    }

    AlertDialog(
        onDismissRequest = onClick,
        confirmButton = {
            TextButton(onClick = onClick) {
                Text(stringResource(android.R.string.ok))
            }
        },
        text = {
            Text(stringResource(R.string.password_recovery_switch_back))
        },
    )
}

@Composable
fun PasswordRecoveryContent(
    viewState: PasswordRecoveryViewState,
    passwordChecker: (String) -> List<Rule.CheckResult>,
    callback: (UiEvent) -> Unit,
    ) {
    // BackHandler is enabled by default and consumes the system back press, so the press reaches
    // the view model only as UiEvent.Back through callback.
    val onBack = remember(callback) {
        {
            callback(UiEvent.Back)
        }
    }
    BackHandler(onBack = onBack)

    // isLoading is read from the collected state, so the loading display follows each emission
    // from the view model.
    ScrollableBox(
        topAppBar = { TopAppBar(callback) },
        isLoading = viewState.isLoading,
        content = { WarningBottomSheetPreview(viewState, callback, passwordChecker) }
    )
}

@Composable
fun PasswordRecoveryScreen(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
) {
    val viewModel: PasswordRecoveryViewModel = hiltViewModel()
    // collectAsState subscribes for as long as this composition lives and recomposes on each new
    // state; .value reads the current one.
    val viewState = viewModel.state.collectAsState().value

    // Keyed on the view model, so the checker and the callback keep the same identity across
    // recompositions, and child remember blocks keyed on them are not rebuilt.
    val passwordChecker = remember(viewModel) {
        ValidatePasswordFunction(viewModel)
    }

    val callback = remember(viewModel) {
        // A bound method reference, so each event goes straight to this view model's submitAction.
        viewModel::submitAction
    }

    PasswordRecoveryContent(
        viewState = viewState,
        passwordChecker,
        callback = callback,
    )
}

@Composable
fun TopAppBar(onEvent: (UiEvent) -> Unit) {
    val keyboardController = LocalSoftwareKeyboardController.current

    // Hides the soft keyboard before sending Back. The safe call covers a null controller, which
    // happens when no keyboard controller is available.
    val onClick = remember(keyboardController, onEvent) {
        {
            keyboardController?.hide()
            onEvent(UiEvent.Back)
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        ChipButton(content = { Text(stringResource(R.string.password_recovery_title)) }, onClick = onClick)

        // A full-width divider one dp tall, drawn in onBackground at 20% opacity.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = MaterialTheme.colorScheme.onBackground.copy(alpha = .2f), shape = RectangleShape)
        )

    }
}
