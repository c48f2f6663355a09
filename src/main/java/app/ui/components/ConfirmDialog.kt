/*
 * Shows a two-button confirmation dialog in which onDismiss drives both the dismiss button and
 * dismissal by outside tap or back press.
 */
package app.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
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
    // Each slot builds its content object and calls its invoke directly with the current composer
    // and 0, instead of making a normal composable call.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { ButtonContent(confirmText, onConfirm).invoke(currentComposer, 0) },
        dismissButton = { DisabledButtonContent(dismissText, onDismiss).invoke(currentComposer, 0) },
        text = { LabelContent(messageText).invoke(currentComposer, 0) },
        containerColor = AlertDialogDefaults.containerColor
    )
}
