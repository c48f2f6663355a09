/*
 * Renders the account deletion section: a stateful wrapper feeds the Hilt view model's state and
 * submit function to a stateless composable. Tapping the tinted surface sets a remembered flag
 * that shows a confirmation dialog, and confirming sends a confirm-pending-deletion event through
 * the callback. Once the state reports the account deleted, an indefinite snackbar is shown
 * through the host state taken from the composition local.
 */
package account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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
import app.ui.support.ActionButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.lazylist.UiEvent
import locals.LocalSnackbarHostState
import deleteaccount.DeleteAccountViewModel
import deleteaccount.DeleteAccountState
import java.util.Locale
import ro.ixnenia.bringo.ma.R

@Composable
fun DeleteAccount() {
    val viewModel: DeleteAccountViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    // Collecting the state flow makes each new state recompose the stateless overload below.
    DeleteAccount(state, viewModel::submitAction)
}

@Suppress("FunctionName")
@Composable
fun DeleteAccount(
    state: DeleteAccountState,
    onAction: (UiEvent) -> Unit,
) {
    // While there is no pending deletion, nothing is drawn and neither the dialog nor the snackbar
    // effect starts.
    if (state.pendingDeletion == null) return
    // The dialog flag is plain remembered state, so it resets to false whenever this composable
    // leaves and re-enters composition.
    val showConfirmDeletionDialog = remember { mutableStateOf(false) }
    if (showConfirmDeletionDialog.value) {
        val onConfirmDeleteAccount = remember(onAction) {
            {
                onAction(DeleteAccountEvent.ConfirmDeletePendingDeletion())
            }
        }
        ConfirmDeletionDialog(showConfirmDeletionDialog, onConfirmDeleteAccount)
    }
    val snackbarHostState = LocalSnackbarHostState.current
    val context = LocalContext.current
    // The effect restarts when deleted or the host state changes, and an indefinite snackbar keeps
    // it suspended until the snackbar is dismissed or the effect is cancelled.
    LaunchedEffect(snackbarHostState, state.deleted) {
        if (state.deleted) {
            val message =
                context.getString(R.string.account_delete_account_success_resolution)
            // Upper-casing with the root locale keeps the label's casing independent of the device
            // locale.
            val actionLabel =
                context.getString(android.R.string.ok).uppercase(Locale.ROOT)
            snackbarHostState.showSnackbar(
                message = message,
                actionLabel = actionLabel,
                duration = SnackbarDuration.Indefinite,
            )
        }
    }

    Column(
        Modifier
    ) {

        val text = stringResource(id = R.string.account_user_account_deletion)
        val style = MaterialTheme.typography.titleLarge
        Text(
            text,
            style = style, fontWeight = FontWeight.W600
        )
        Spacer(Modifier.height(8.dp))
        // This click handler only opens the dialog; the deletion event is sent only from the
        // dialog's confirm button.
        Surface(
            color = MaterialTheme.colorScheme.error.copy(alpha = 0.15f),
            shape = RoundedCornerShape(16),
            onClick = remember {
                {
                    showConfirmDeletionDialog.value = true
                }
            },
        ) {
            DeleteAccountRow(state)
        }
    }
}

@Suppress("FunctionName")
@Composable
fun ConfirmDeletionDialog(
    showConfirmDeletionDialog: MutableState<Boolean>,
    onConfirmDeleteAccount: () -> Unit
) {
    // Dismissing by outside tap or back, or pressing cancel, clears the shared flag, which removes
    // the dialog on the next recomposition.
    AlertDialog(
        onDismissRequest = {
            showConfirmDeletionDialog.value = false
        },
        confirmButton = {
            dialogConfirmButton(
                showDialog = showConfirmDeletionDialog,
                onConfirm = onConfirmDeleteAccount,
            )()
        },
        dismissButton = {
            ActionButton(onClick = { showConfirmDeletionDialog.value = false }, content = DeleteAccountCancelButton())
        },
        title = {
            ConfirmDeletionTitle()
        },
    )
}
