/*
 * Builds the registration screen. RegisterScreen takes a supplied or Hilt view model and renders
 * PasswordSection with the view state, the policy checker and submitAction. It also watches the
 * profile flow: a new profile opens a dismiss dialog, and otherwise each non-null result goes to
 * navigateForProfile, with a Back event submitted when that returns false.
 */
package account.auth

import analytics.ScreenTracker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import app.account.ui.showDismissDialog
import app.ui.lazylist.UiEvent
import app.ui.lazylist.flowWithLifecycle
import app.ui.components2.ChipButton
import compose.navigation.NavDestination
import password.policy.Rule
import app.ui.components.Screen
import account.auth2.AuthViewModel
import account.auth2.AuthViewState

@Composable
fun PasswordSectionContent(callback: (UiEvent) -> Unit) {
    val keyboardController = LocalSoftwareKeyboardController.current
    ChipButton(
        onClick = remember(keyboardController, callback) {
            {
                keyboardController?.hide()
                // Same order as the sign-in buttons: the keyboard is hidden first, then
                // UiEvent.Back is sent.
                callback(UiEvent.Back)
            }
        },
    )
}

@Composable
fun RegisterScreen(
    navDestinations: Map<Class<out NavDestination>, @JvmSuppressWildcards NavDestination>,
    viewModel: AuthViewModel?,
) {
    ScreenTracker.TrackScreen("Register")
    val vm = viewModel ?: hiltViewModel<AuthViewModel>()
    val viewState by vm.state.collectAsState()

    PasswordSection(
        viewState = viewState,
        passwordChecker = { vm.passwordPolicyEnforcer.check(it) },
        callback = { vm.submitAction(it) },
    )

    val authResultState = flowWithLifecycle(vm.profileState).collectAsState(initial = null)
    // Keyed on the isNew flag, so the saved dialog flag is recreated when it changes, e.g. from a
    // null result (false) to a new profile (true).
    val showDialogState = rememberSaveable(authResultState.value?.isNew == true) {
        mutableStateOf(authResultState.value?.isNew == true)
    }
    if (showDialogState.value) {
        showDismissDialog(showDialogState) {}
    } else {
        // Keyed on the result, so the navigation check runs once for each distinct result instead
        // of on every recomposition.
        LaunchedEffect(authResultState.value) {
            val authResult = authResultState.value
            // Results the view model does not handle fall back to a back action.
            if (authResult != null && !vm.navigateForProfile(authResult)) {
                vm.submitAction(UiEvent.Back)
            }
        }
    }
}

@Composable
fun PasswordSection(
    viewState: AuthViewState,
    passwordChecker: (String) -> List<Rule.CheckResult>,
    callback: (UiEvent) -> Unit,
) {
    // The loading flag comes from the view state, and the password checker is passed down to
    // SignUpForm unchanged.
    Screen({ PasswordSectionContent(callback) }, viewState.loading) {
        SignUpForm(passwordChecker, callback)
    }
}
