package app.cart.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.core.errors.ErrorInfo
import app.ui.lazylist.UiEvent

@vt.e_2
@Composable
fun OrderScreen(
    state: ErrorInfo<*>?,
    callbacks: (UiEvent) -> Unit,
) {
    // Only this exact error code opens the dialog. A null state or any other code draws nothing.
    if (state?.code == 22102) {
        AlertDialog(
            onDismissRequest = remember(callbacks) { CartErrorDialogAction(callbacks, 0) },
            confirmButton = { CartErrorConfirmButton(callbacks) },
            dismissButton = { CartErrorDismissButton(callbacks) },
            text = cartErrorDialogText,
        )
    }
}
