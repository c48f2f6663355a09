/*
 * Builds the sign-in screen from a view model. It forwards an auth provider requested through the
 * back stack's saved state into the content and shows the profile screen. A new profile shows a
 * dismiss dialog, and any other loaded profile leads to navigation. An error with code 56006 sets
 * a recovery message that opens a dialog with password-recovery and contact routes.
 */
package account.auth

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.ui.components2.ChipButton
import app.ui.components.ScrollableBox
import app.account.ui.showDismissDialog
import app.account.ui.showRecoveryDialog
import app.logging2.LocalLogger
import account.auth2.AuthViewModel
import account.auth2.AuthViewState
import compose.navigation.NavDestination
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.ui.lazylist.UiEvent
import compose.navigation.NavigationOptions
import app.ui.lazylist.flowWithLifecycle
import ro.ixnenia.bringo.ma.R
import analytics.ScreenTracker
import app.util3.ActivityUtils

/**
 * Any other ChipButton parameters keep their defaults.
 */
@Composable
fun AuthButton(onClick: () -> Unit) {
    ChipButton(onClick = onClick)
}

@Composable
fun SignInScreen(
    navDestinations: Map<Class<out NavDestination>, @JvmSuppressWildcards NavDestination>,
    authViewModel: AuthViewModel?,
    entry: NavBackStackEntry,
) {
    ScreenTracker.TrackScreen("Login")
    // A passed-in view model wins; null falls back to hiltViewModel.
    val vm = authViewModel ?: hiltViewModel<AuthViewModel>()
    val state by vm.state.collectAsState()
    val logger3 = LocalLogger.current
    // Saveable, so a requested provider survives recreation even after the saved-state key has
    // been cleared.
    val startPlatformProviderFlow = rememberSaveable {
        mutableStateOf<String?>(null)
    }
    LaunchedEffect(Unit) {
        // Treats authProvider as a one-shot request: after the value is copied, the key is reset
        // to null so it is not handled again, and the null emission this causes is skipped by the
        // check.
        entry.savedStateHandle.getStateFlow<String?>("authProvider", null).collect {
            if (it != null) {
                startPlatformProviderFlow.value = it
                logger3.forTag("SignInScreen").logDebug("startFlow ${startPlatformProviderFlow.value}")

                entry.savedStateHandle["authProvider"] = null
            }
        }
    }
    // The handler is rebuilt only when the view model instance changes.
    SignInContent(state, startPlatformProviderFlow, remember(vm) { AccountActionHandler(vm) })

    val profileStateHolder = flowWithLifecycle(vm.profileState)
        .collectAsState(initial = null)
    // Keyed on isNew, so the flag is reinitialised whenever that key flips. For example, null
    // (false) followed by a new profile (true) sets it back to true.
    val showCreateProfileDialog = rememberSaveable(profileStateHolder.value?.isNew == true) {
        mutableStateOf(profileStateHolder.value?.isNew == true)
    }
    ProfileScreen.Content(profileStateHolder)

    if (showCreateProfileDialog.value) {
        showDismissDialog(showCreateProfileDialog) {
        }
    } else {
        // Restarts on each profile change. If navigateForProfile returns false, the screen
        // navigates up instead.
        LaunchedEffect(profileStateHolder.value) {
            println("XYZ signinScreen recomposed with ${profileStateHolder.value}")
            val userProfile = profileStateHolder.value
            if (userProfile != null) {
                if (!vm.navigateForProfile(userProfile)) {
                    vm.navigateUp()
                }
            }
        }
    }
    // An empty string means no dialog. Any non-empty message shows the recovery dialog.
    val recoveryMessage = rememberSaveable { mutableStateOf("") }
    val context = LocalContext.current
    LaunchedEffect(state.error) {
        val error = state.error
        if (error != null) {
            val errorCode = error.code
            // Account disabled
            if (errorCode != null && errorCode == 56006) {
                // Prefers the error's own message and falls back to the localized account-disabled
                // text.
                val msg = state.error?.message
                    ?: ActivityUtils.getString(context, R.string.account_err_account_disabled)
                recoveryMessage.value = msg
            }
        }
    }

    val messageToShow = recoveryMessage.value
    if (messageToShow.isNotEmpty()) {
        // The first action opens password recovery in phone mode, and the second opens contact us.
        showRecoveryDialog(messageToShow, recoveryMessage, {
            vm.navigate("account/passwordRecovery?phoneFlow=true", NavigationOptions())
        }, {
            vm.navigate("account/contactUs", NavigationOptions())
        })
    }
}

@Composable
fun SignInContent(
    viewState: AuthViewState,
    startPlatformProviderFlow: State<String?>,
    callback: (action: UiEvent) -> Unit,
) {
    // Active only while signInBackEnabled is false, when the empty handler swallows back presses.
    BackHandler(!viewState.signInBackEnabled) {}

    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Calls the four-argument SignInContent overload. The loading flag from the view state drives
    // isLoading.
    ScrollableBox(
        content = {
            SignInContent(callback, context, startPlatformProviderFlow, keyboardController)
        },
        isLoading = viewState.loading,
    )
}
