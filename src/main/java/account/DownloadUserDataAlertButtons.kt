package account

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

// Confirm button of the download dialog: closes the dialog, then runs onDismiss.
internal fun DownloadUserDataAlertConfirm(
    showState: MutableState<Boolean>,
    onDismiss: () -> Unit,
): @Composable () -> Unit = {
    TextButton(
        onClick = {
            showState.value = false
            onDismiss()
        },
    ) {
        Text(text = stringResource(R.string.account_download_user_data_action_confirm))
    }
}

// Cancel button of the download dialog: only closes it.
internal fun DownloadUserDataAlertDismiss(
    showState: MutableState<Boolean>,
): @Composable () -> Unit = {
    TextButton(
        onClick = { showState.value = false },
        content = DownloadCancelButton(),
    )
}
