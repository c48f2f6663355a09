/*
 * Tells the user the account was created; both tapping OK and dismissing outside the button set
 * show to false and then call onDismiss.
 */
package app.account.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

/**
 * Arată un dialog cu un singur buton de confirmare.
 */
@Composable
fun showDismissDialog(show: MutableState<Boolean>, onDismiss: () -> Unit)
{
    // show is reset before onDismiss, so the callback already reads it as false.
    AlertDialog(
        onDismissRequest = {
            show.value = false
            onDismiss()
        },
        confirmButton = {
            TextButton(onClick = {
                show.value = false
                onDismiss()
            }) {
                okButtonContent()
            }
        },
        text = { Text(stringResource(R.string.account_successfully_created)) }
    )
}
