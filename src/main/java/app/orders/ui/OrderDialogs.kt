package app.orders.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui.components.showConfirmDialog
import ro.ixnenia.bringo.ma.R

@Composable
fun showRatingRequest(ratingRequested: MutableState<Long?>) {
    val context = LocalContext.current
    // Nothing is shown while no request is pending; only the presence of the value matters here.
    ratingRequested.value ?: return
    val title = stringResource(R.string.orders_app_rating_request)
    val onOkay = stringResource(R.string.orders_app_rating_request_ok)
    val onNegative = stringResource(R.string.orders_app_rating_request_later)
    // Both the rate and later actions clear ratingRequested, which removes the dialog on the next
    // composition.
    val onRate = remember(context) {
        {
            ratingRequested.value = null
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
        }
    }
    showConfirmDialog(title, onOkay, onNegative, onRate, { ratingRequested.value = null })
}

@Composable
fun showMessageDialog(showDialog: MutableState<Boolean>,
                      title: String,
                      setShowDialog: (Boolean) -> Unit,
                      onSend: () -> Unit
) {
    // Tapping outside or pressing back calls onSend without setShowDialog; OK reports true and
    // Cancel false.
    AlertDialog(
        onDismissRequest = {
            showDialog.value = false
            onSend()
        },
        confirmButton = {
            TextButton(onClick = {
                showDialog.value = false
                setShowDialog(true)
            }) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = {
                showDialog.value = false
                setShowDialog(false)
            }) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        text = { Text(title) }
    )
}
