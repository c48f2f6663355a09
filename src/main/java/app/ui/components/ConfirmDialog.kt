package app.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.material3.AlertDialogDefaults

/**
 * Shows an AlertDialog with a confirmation message, confirm and dismiss buttons.
 */
@Composable
fun showConfirmDialog(
    messageText: String,
    confirmText: String,
    dismissText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // Back press and outside taps go to onDismiss, the same callback as the dismiss button, so
    // callers handle both in one place.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = ButtonContent(confirmText, onConfirm),
        dismissButton = DisabledButtonContent(dismissText, onDismiss),
        text = LabelContent(messageText),
        containerColor = AlertDialogDefaults.containerColor
    )
}
