/*
 * Shows an alert dialog chosen by the error code for the cart given by localCartId. Tapping
 * outside the dialog sends UiEvent.ClearError through callbacks. Both buttons come from composable
 * lambdas built with the same callbacks, and the confirm lambda also gets localCartId.
 */
package app.orders.ui2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.core.errors.ErrorInfo
import app.ui.lazylist.UiEvent

@Composable
fun CartDialog(localCartId: String, errorInfo: ErrorInfo<*>?, callbacks: (UiEvent) -> Unit) {
    // A null errorInfo, or any code other than 22108 or 22109, shows no dialog.
    when (errorInfo?.code) {
        22108 -> AlertDialog(
            onDismissRequest = { callbacks(UiEvent.ClearError) },
            confirmButton = { ActionButtonLambda(localCartId, callbacks).invoke(currentComposer, 0) },
            dismissButton = { ClickHandlerLambda(callbacks).invoke(currentComposer, 0) },
            text = { Text(errorInfo?.message.orEmpty()) }
        )
        // Unlike the 22108 case, the body here comes from a shared composable rather than the
        // error message.
        22109 -> AlertDialog(
            onDismissRequest = { callbacks(UiEvent.ClearError) },
            confirmButton = { CancelableActionLambda(localCartId, callbacks).invoke(currentComposer, 0) },
            dismissButton = { DismissLambda(callbacks).invoke(currentComposer, 0) },
            text = { OrderComposables.lambda5.invoke(currentComposer, 0) }
        )
    }
}
