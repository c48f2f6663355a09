/*
 * Shows the user-data section of the account screen and drives its download confirmation.
 * DownloadUserData collects ActionViewModel state and hands it to DownloadUserDataScreen with a
 * callback that submits UI events back to the same view model. The screen keeps a local flag that
 * the card's click sets and the dialog clears. The confirm button receives the callback that sends
 * SettingsEvent.DownloadUserData. When showSnackbar is true, a snackbar reports the result.
 */
package account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import locals.LocalSnackbarHostState
import app.ui.lazylist.UiEvent
import account.ui.SettingsEvent
import ro.ixnenia.bringo.ma.R
import action.ActionViewModel
import userdata.DownloadUserDataState

@Composable
internal fun DownloadUserData() {
    val viewModel = hiltViewModel<ActionViewModel>()
    // collectAsState recomposes this function whenever the view model emits a new state.
    val state by viewModel.mutableState.collectAsState()
    // remember keyed on viewModel keeps one callback instance across recompositions, so the screen
    // gets a stable onAction unless the view model changes.
    DownloadUserDataScreen(
        state = state,
        onAction = remember(viewModel) {
            { action: UiEvent -> viewModel.submitAction(action) }
        }
    )
}

@Composable
internal fun DownloadUserDataScreen(
    state: DownloadUserDataState,
    onAction: (UiEvent) -> Unit
) {
    // With no alertData the function returns before drawing anything, so the header, the card and
    // the snackbar effect all stay absent until the state carries alert data.
    val alertData = state.alertData ?: return
    // Starts hidden on first composition and is not keyed on state, so it survives state updates.
    val showAlert = remember { mutableStateOf(false) }
    if (showAlert.value) {
        DownloadUserDataAlert(
            showState = showAlert,
            title = alertData.message,
            onDismiss = { onAction(SettingsEvent.DownloadUserData.INSTANCE) }
        )
    }
    // Read here because composition locals are available only during composition, not inside the
    // effect's coroutine.
    val context = LocalContext.current
    val snackbarHostState = LocalSnackbarHostState.current
    val showSnackbar = state.showSnackbar
    // Keyed on showSnackbar, so the effect restarts when the flag changes; a restart cancels a
    // snackbar still waiting, and a false value shows nothing.
    LaunchedEffect(snackbarHostState, showSnackbar) {
        if (showSnackbar) {
            // With Indefinite duration this call suspends until the user presses the OK action or
            // the snackbar is dismissed.
            snackbarHostState.showSnackbar(
                message = context.getString(R.string.account_download_user_data_success_resolution),
                actionLabel = context.getString(android.R.string.ok).uppercase(),
                duration = SnackbarDuration.Indefinite
            )
        }
    }
    Column {
        Text(
            text = stringResource(R.string.account_user_data),
            fontWeight = FontWeight.W600,
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(Modifier.size(8.dp))
        // Clicking the card only opens the dialog; the download event is not sent from here.
        Surface(
            onClick = { showAlert.value = true },
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
            content = DownloadUserDataContent(
                state = state
            )
        )
    }
}

/**
 * onDismissRequest only hides the dialog; onDismiss, which carries the download event, goes only
 * to the confirm button, while the dismiss button gets just the shared flag.
 */
@Composable
internal fun DownloadUserDataAlert(
    showState: MutableState<Boolean>,
    title: String,
    onDismiss: () -> Unit
) = AlertDialog(
    onDismissRequest = remember {
        { showState.value = false }
    },
    confirmButton = DownloadUserDataAlertConfirm(
        showState = showState,
        onDismiss = onDismiss
    ),
    dismissButton = DownloadUserDataAlertDismiss(showState),
    text = DownloadMessageContent(message = title),
)
