/*
 * Renders the name step and wires it to BelsaLiaViewModel. BelsaLiaScreen collects the view
 * model's state and passes it, with one callback, into BelsaLiaContent. The fields, save button,
 * top-bar chip and system back all report through that callback as UiEvents, which are routed to
 * navigation, sign-out or submitAction. When the state's flag is set, ConfirmationDialog offers an
 * OK/Cancel choice, and a separate collection of the profile flow pops this destination once an
 * incomplete profile is emitted.
 */
package account.belsalia

import compose.navigation.NavDestination
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.ui.components.ScrollableBox
import app.ui.components2.ChipButton
import app.ui.components2.PrimaryButton
import androidx.compose.material3.OutlinedTextField
import app.ui.lazylist.UiEvent
import app.ui.lazylist.flowWithLifecycle
import belsalia.BelsaLiaViewModel
import belsalia.BelsaLiaViewState
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.account.navigation.AccountNavigation
import ro.ixnenia.bringo.ma.R

/**
 * Stateless body that reads only viewState and reports every user action through callback. System
 * back, the top-bar chip and the sign-out button all send CancelOnBackSignOut, each clearing focus
 * first.
 */
@Composable
internal fun BelsaLiaContent(
    viewState: BelsaLiaViewState,
    callback: (UiEvent) -> Unit,
) {
    val focusManager = LocalFocusManager.current

    // Remembering the lambda on focusManager and callback gives BackHandler the same instance
    // across recompositions; while this content is composed, system back lands here instead of
    // popping the screen.
    BackHandler(onBack = remember(focusManager, callback) { { 
        focusManager.clearFocus()
        callback(BelsaLiaAction.CancelOnBackSignOut)
    } })

    ScrollableBox(
        topAppBar = { BelsaLiaTopBar(callback) },
        isLoading = viewState.loading,
    ) {
        // The names start from the stored profile; both are required before they can be saved.
        val firstName = rememberSaveable(viewState.firstName) { mutableStateOf(viewState.firstName) }
        // Keying on the view-state value means a newly emitted name replaces what was typed, while
        // an unchanged value keeps edits across recomposition and activity recreation.
        val lastName = rememberSaveable(viewState.lastName) { mutableStateOf(viewState.lastName) }
        val keyboardController = LocalSoftwareKeyboardController.current
        Column(modifier = Modifier.padding(horizontal = 20.dp)) {
            OutlinedTextField(
                label = { Text(stringResource(R.string.account_label_first_name)) },
                value = firstName.value,
                onValueChange = { firstName.value = it },
            )
            OutlinedTextField(
                label = { Text(stringResource(R.string.account_label_last_name)) },
                value = lastName.value,
                onValueChange = { lastName.value = it },
            )
            // Enabled only when neither field is blank, e.g. "Ana" and "  " gives false for the
            // second, so it stays disabled; the click hides the keyboard, then sends the untrimmed
            // values.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                enabled = firstName.value.isNotBlank() && lastName.value.isNotBlank(),
                text = stringResource(R.string.account_save_changes),
                onClick = {
                    keyboardController?.hide()
                    callback(BelsaLiaAction.Save(firstName.value, lastName.value))
                },
            )

            Button(
                onClick = remember(focusManager, callback) { { 
                    focusManager.clearFocus()
                    callback(BelsaLiaAction.CancelOnBackSignOut)
                } },
                shape = RoundedCornerShape(12.dp),
                contentPadding = PaddingValues(0.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    contentColor = Color(0xFFE34A34),
                ),
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    text = stringResource(R.string.account_logout),
                    fontSize = 18.sp,
                    color = MaterialTheme.colorScheme.primary,
                    modifier = Modifier.padding(vertical = 12.dp),
                )
            }
        }
    }
}

@Composable
fun BelsaLiaScreen(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    val viewModel: BelsaLiaViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    // Remembered per view model so the content gets a stable callback; Back runs in a coroutine on
    // the view model's scope, and anything not matched, such as Save, goes to submitAction.
    val callback: (UiEvent) -> Unit = remember(viewModel) { { action -> 
        when (action) {
            is UiEvent.Back -> viewModel.viewModelScope.launch { viewModel.navigateUp() }
            // Leaving the name step (back, the chip, the sign-out button) asks first, then signs out.
            is BelsaLiaAction.CancelOnBackSignOut -> viewModel.navigateUpWithSignOut()
            else -> viewModel.submitAction(action)
        }
    } }
    BelsaLiaContent(
        viewState = state,
        callback = callback,
    )
    // Shown only while the state flag is set. OK calls navigateUpWithSignOut; Cancel or dismissal
    // submits CancelOnBackSignOut straight to the view model, not through callback.
    if (state.showOnBackSignOutAlert) {
        ConfirmationDialog(remember { mutableStateOf(true) }) { signOut ->
            if (signOut) viewModel.navigateUpWithSignOut() else viewModel.submitAction(BelsaLiaAction.CancelOnBackSignOut)
        }
    }

    val profile by flowWithLifecycle(viewModel.profile).collectAsState(initial = null)
    // Keyed on profile, so the check reruns per distinct value; the initial null does nothing
    // until a profile is emitted.
    LaunchedEffect(profile) {
        profile?.also {
            // Leaves only when an emitted profile has isComplete false: the name step and whatever
            // a pending step opened on top of it go, and the screen below routes on from there.
            if (!it.isComplete()) {
                viewModel.popBackStack(AccountNavigation.BelsaLiaDestination.route, true, emptyMap())
            }
        }
    }
}

@Composable
internal fun ConfirmationDialog(state: MutableState<Boolean>, onDismiss: (Boolean) -> Unit) {
    // Every path sets state to false before calling onDismiss; tapping outside or pressing back
    // reports false, the same as Cancel.
    AlertDialog(
        onDismissRequest = remember(state, onDismiss) { { 
            state.value = false
            onDismiss(false)
        } },
        confirmButton = {
            TextButton(onClick = {
                state.value = false
                onDismiss(true)
            }) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = {
                state.value = false
                onDismiss(false)
            }) { Text(stringResource(android.R.string.cancel)) }
        },
        text = {
            Text(stringResource(R.string.account_err_you_will_be_signed_out, stringResource(R.string.account_name_confirmation_mandatory_action)))
        },
    )
}

@Composable
internal fun BelsaLiaTopBar(onAction: (UiEvent) -> Unit) {
    val focusManager = LocalFocusManager.current
    // The chip sends the same event as back, so all exits share one route.
    ChipButton(
        onClick = remember(focusManager, onAction) { { 
            focusManager.clearFocus()
            onAction(BelsaLiaAction.CancelOnBackSignOut)
        } },
    )
}
