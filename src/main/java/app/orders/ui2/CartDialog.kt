package app.orders.ui2

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import app.core.errors.ErrorInfo
import app.ui.lazylist.UiEvent

@Composable
fun CartDialog(localCartId: String, errorInfo: ErrorInfo<*>?, callbacks: (UiEvent) -> Unit) {
    // Only these two codes open a dialog. A null error or any other code shows nothing.
    when (errorInfo?.code()) {
        22108 -> AlertDialog(
            onDismissRequest = { callbacks(UiEvent.DismissDialog) },
            confirmButton = { CartErrorConfirmButton(localCartId, callbacks) },
            dismissButton = { CartErrorDismissButton(callbacks) },
            text = { CartErrorText(errorInfo) }
        )
        22109 -> AlertDialog(
            onDismissRequest = { callbacks(UiEvent.DismissDialog) },
            confirmButton = { CartItemConfirmButton(localCartId, callbacks) },
            dismissButton = { CartItemDismissButton(callbacks) },
            text = { CartItemText() }
        )
    }
}
