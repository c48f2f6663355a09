/*
 * Two dialogs, each showing a message from the caller with two actions. The recovery dialog uses a
 * string state, and each of its actions resets show to an empty string before calling onRecover or
 * onContact. The contact dialog uses a boolean state instead: OK and outside dismissal both set it
 * to false and call onDismiss, while assistance calls onContact.
 */
package app.account.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Arată dialog de recuperare.
 */
@Composable
fun showRecoveryDialog (message: String, show: MutableState<String>, onRecover: () -> Unit, onContact: () -> Unit) {
    // Dismissing outside the buttons only resets the state; neither callback runs.
    AlertDialog ( onDismissRequest = { show.value = "" }, confirmButton = {
        TextButton(onClick = {
            show.value = ""
            onRecover()
        }) {
            recoverButtonContent()
        }
    }, dismissButton = {
        TextButton(onClick = {
            show.value = ""
            onContact()
        }) {
            assistanceButtonContent()
        }
    }, text = { Text(message) }
    )
}

/**
 * Arată dialog de contactare.
 */
@Composable
fun showContactDialog(message: String, show: MutableState<Boolean>, onDismiss: () -> Unit, onContact: () -> Unit) {
    AlertDialog (onDismissRequest = {
        show.value = false
        onDismiss()
    }, confirmButton = {
        TextButton(onClick = {
            show.value = false
            onDismiss()
        }) {
            okButtonLabelContent()
        }
    },

        dismissButton = {
            TextButton(onClick = {
                show.value = false
                onContact()
            }) {
                recoveryAssistanceButtonContent()
            }
        },
        text = {
            Text(message) })
}
