/*
 * Shows a terms confirmation dialog whose confirm button stays disabled until its own terms
 * checkbox is ticked. Every way out first sets show to false, then calls onConfirm or onCancel.
 * Taps on a hyperlink inside the checkbox text go to content, and are ignored when content is
 * null.
 */
package app.account.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource

@Composable
     fun showConfirmDialog (    show: MutableState<Boolean>,    onConfirm: () -> Unit,    onCancel: () -> Unit,    content: ((String) -> Unit)?) {
        // Checkbox state is local, starts unticked and, being saveable, survives configuration
        // changes; its value enables the confirm button.
        val mutableStateShow = rememberSaveable {
        mutableStateOf(false)
    }

    AlertDialog(
    onDismissRequest = {
            show.value = false
            onCancel()
    },

    confirmButton = {
            TextButton(onClick = {
                show.value = false
                onConfirm()
            }, enabled = mutableStateShow.value) {
                termsConfirmButtonContent()
            }
    },

    dismissButton = {
            TextButton(onClick = {
                show.value = false
                onCancel()
            }) {
                Text(stringResource(android.R.string.cancel))
            }
    },

    text = {
            showTermsCheckbox(field = mutableStateShow, onHyperlinkClick = { content?.invoke(it) })
    }
    )
}
