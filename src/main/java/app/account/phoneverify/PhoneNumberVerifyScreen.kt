/*
 * Compose UI for verifying a phone number: the view model's state drives the form and a contact
 * dialog, and user events go back through the view model's submitAction. PhoneNumberVerifyScreen
 * watches the error for one specific code and a second profile flow for a valid phone, and pops
 * this destination once the phone is valid. ScreenContent wraps the form with a back chip and
 * swallows system back while loading. ResendSecurityCode counts ninety seconds down while its
 * enabled flag is false, then restores it. ToggleSheet is a confirm dialog that reports the
 * choice.
 */
package app.account.phoneverify

import ro.ixnenia.bringo.account.navigation.AccountNavigation
import account.phoneverify.PhoneNumberVerifyViewModel
import account.phoneverify.PhoneNumberVerifyViewState
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.account.ui.DisabledCallbackAction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import compose.navigation.NavigationOptions
import app.account.ui.showContactDialog
import app.ui.components.ScrollableBox
import app.ui.components2.ChipButton
import app.ui.lazylist.UiEvent
import app.ui.lazylist.flowWithLifecycle
import compose.navigation.NavDestination
import kotlinx.coroutines.delay
import ro.ixnenia.bringo.ma.R
import java.util.concurrent.TimeUnit

@Composable
fun PhoneNumberVerifyScreen(
    navDestinations: Map<Class<out NavDestination>, @JvmSuppressWildcards NavDestination>,
    entry: NavBackStackEntry
) {

    // Scoped to the given back-stack entry, so the instance lives as long as that entry rather
    // than this composition.
    val profileEditViewModel: PhoneNumberVerifyViewModel = hiltViewModel(entry)

    val state by profileEditViewModel.stateFlow.collectAsState()

    // Seeded from the current error so the dialog opens on the first composition too;
    // rememberSaveable keeps it open across activity recreation.
    val showSuccessDialog = rememberSaveable { mutableStateOf(state.error?.code == 56013) }

    // Error code 56013 is answered with the contact dialog instead of the inline error
    LaunchedEffect(state.error) {
        if (state.error?.code == 56013) {
            // Only ever set to true here; closing is left to showContactDialog, which gets the
            // same state object.
            showSuccessDialog.value = true
        }
    }

    if (showSuccessDialog.value) {
        // Falls back to the generic text when the error has no message or has already cleared
        // while the saved dialog flag stays true.
        val text = state.error?.message ?: stringResource(R.string.common_err_generic)
        showContactDialog(
            text,
            showSuccessDialog,
            { },
            { profileEditViewModel.navigate("account/contactUs", NavigationOptions()) }
        )
    }

    ScreenContent(state, profileEditViewModel::submitAction)

    // Starts as null until the flow first emits, which the check below treats as not valid.
    val profileState = flowWithLifecycle(profileEditViewModel.uiState).collectAsState(null)

    // Leave the screen once the profile reports a verified phone number (with a next step that the
    // sign-in may have opened over it already)
    LaunchedEffect(profileState.value) {
        if (profileState.value?.phoneValid == true) {
            // inclusive = true removes this destination as well as anything above it.
            profileEditViewModel.popBackStack(AccountNavigation.PhoneNumberVerifyDestination.route, inclusive = true)
        }
    }
}

@Composable
fun ScreenContent(
    viewState: PhoneNumberVerifyViewState,
    callback: (UiEvent) -> Unit
) {
    BackHandler {
        // While loading, BackHandler still intercepts system back, so the press is dropped rather
        // than leaving the screen.
        if (!viewState.loading) {
            callback(UiEvent.Back)
        }
    }
    ScrollableBox(
        topAppBar = { TopBar(callback) },
        isLoading = viewState.loading,
        content = {
            Column {
                VerifyPhoneScreen(viewState, callback)
            }
        }
    )
}

@Composable
fun TopBar(
    handleEvent: (UiEvent) -> Unit
) {
    // Null when no keyboard controller is available; the safe call then just skips hiding.
    val keyboardController = LocalSoftwareKeyboardController.current
    ChipButton(
        onClick = {
            keyboardController?.hide()
            handleEvent(UiEvent.Back)
        }
    )
}

@Composable
fun ResendSecurityCode(
    onClick: () -> Unit
) {
    // Plain remember, so both values reset to enabled and 90 if the composable is recreated.
    val isButtonEnabled = remember { mutableStateOf(true) }
    val countdown = remember { mutableStateOf(90) }

    Surface(
        onClick = { DisabledCallbackAction(onClick, isButtonEnabled).invoke() },
        enabled = isButtonEnabled.value,
        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
        shape = RoundedCornerShape(16),
        content = {
            // The resend label, with the seconds left while the button is disabled.
            Row(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.account_phone_number_verify_resend_code))
                if (!isButtonEnabled.value) Text(" (${countdown.value})")
            }
        }
    )

    // Ticks the countdown down once per second while the button is disabled
    LaunchedEffect(isButtonEnabled.value, countdown.value) {
        // Keyed on countdown too, so each decrement relaunches this effect: 90, 89, … down to 0
        // about ninety seconds after disabling, then it stops.
        if (!isButtonEnabled.value && countdown.value > 0) {
            delay(TimeUnit.SECONDS.toMillis(1))
            countdown.value -= 1
        }
    }

    // Restarts whenever the enabled flag flips; after a disable at t=0, it resets the counter and
    // re-enables at t=90 unless the flag changes first and cancels it.
    LaunchedEffect(isButtonEnabled.value) {
        delay(TimeUnit.SECONDS.toMillis(90))
        // Reset before enabling so the next disabled period counts down from 90 again.
        countdown.value = 90
        isButtonEnabled.value = true
    }

}

@Composable
fun ToggleSheet(sheetVisible: MutableState<Boolean>, onToggle: (Boolean) -> Unit) {
    // Each of the three exits hides the sheet, and only the confirm button reports true; an
    // outside tap or back reports false like cancel.
    AlertDialog(
        onDismissRequest = {
            sheetVisible.value = false
            onToggle(false)
        },
        confirmButton = {
            TextButton(onClick = {
                sheetVisible.value = false
                onToggle(true)
            }) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = {
                sheetVisible.value = false
                onToggle(false)
            }) { Text(stringResource(android.R.string.cancel)) }
        },
        text = { Text(stringResource(R.string.account_phone_number_verify_action_info)) }
    )
}
