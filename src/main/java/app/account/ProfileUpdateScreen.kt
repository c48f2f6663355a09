/*
 * Renders the profile update screen. It gets a ProfileUpdateViewModel scoped to the back-stack
 * entry, collects its state, and draws a scrollable form under a top bar. Events from both the bar
 * and the form go through one ActionSubmitter into the view model's submitAction. A saveable flag,
 * raised when the state's error has code 56013, shows a contact dialog that is handed a lambda
 * navigating to account/feedback.
 */
package app.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.ui.components.ScrollableBox
import app.account.ui.showContactDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import compose.navigation.NavigationOptions
import app.ui.lazylist.UiEvent
import compose.navigation.NavDestination
import account.profileupdate.ProfileUpdateViewModel
import account.profileupdate.ProfileUpdateViewState
import ro.ixnenia.bringo.ma.R
import app.ui.components2.ChipButton

@Composable
fun ProfileUpdateScreen(navDestinations: Map<Class<out NavDestination>, NavDestination>,
                          entry: NavBackStackEntry,
) {
    val viewModel: ProfileUpdateViewModel = hiltViewModel(entry)
    val state = viewModel.state.collectAsState()
    val error = state.value.error
    // The initial value comes from the state at first composition, and rememberSaveable keeps it
    // across configuration changes and recreation.
    val displayDialog = rememberSaveable { mutableStateOf(state.value.error?.code == 56013) }

    // Re-runs each time the error object changes. It only ever sets the flag to true, so a later
    // error without that code does not hide a dialog that is already open.
    LaunchedEffect(error) {
        // Error code 56013 opens the dialog below
        if(state.value.error?.code == 56013){
            displayDialog.value = true
        }
    }

    if(displayDialog.value){
        // Falls back to the generic error text when the error has no message. The navigation
        // lambda is remembered per view model, so each recomposition passes the same instance.
        showContactDialog(
            state.value.error?.message ?: stringResource(R.string.common_err_generic),
            displayDialog,
            {},
            remember(viewModel) { { viewModel.navigate("account/feedback", NavigationOptions()) } },
        )
    }
    // The handler is remembered per view model, so the form and the top bar get the same stable
    // instance across recompositions.
    ProfileUpdateContent(
        viewState = state.value,
        callback = remember(viewModel) { ActionSubmitter(viewModel) }
    )
}

@Composable
fun ProfileUpdateContent(viewState: ProfileUpdateViewState,
                         callback: (UiEvent) -> Unit)
{

    ScrollableBox(
        topAppBar = {
            TopBar(onEvent = callback)
        },

        isLoading = viewState.loading,
    ) {

        Column {
            AccountFormScreen(viewState, callback)
        }
    }
}

@Composable
fun TopBar(onEvent: (UiEvent) -> Unit) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Rebuilt only when the keyboard controller or the event handler changes, so the chip keeps a
    // stable callback otherwise.
    val notifyNavigated = remember(keyboardController, onEvent) {
        {
            // The keyboard is hidden before Back is sent. When no controller is available, only
            // the event fires.
            keyboardController?.hide()
            onEvent(UiEvent.Back)
        }
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ChipButton(
            onClick = notifyNavigated
        )


        // A divider under the chip that is full width and 1.dp tall, drawn in onBackground at 20%
        // alpha.
        Spacer(
            Modifier.fillMaxWidth(1f).height(1.dp).background(
                MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f), RectangleShape
            )
        )
    }
}
