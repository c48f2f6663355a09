/*
 * Shows a three-part alert dialog for one specific error code, routing every button and dismissal
 * into the same UiEvent callback. Anything else renders nothing.
 */
package app.cart.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.core.errors.ErrorInfo
import app.ui.lazylist.UiEvent

@Deprecated("")
@Composable
fun OrderScreen(
    state: ErrorInfo<*>?,
    callbacks: (UiEvent) -> Unit,
) {
    // A null state or any code other than 22102 draws no dialog.
    if (state?.code == 22102) {
        AlertDialog(
            onDismissRequest = remember(callbacks) { ActionCallback(callbacks, 0) }.let { action -> { action.invoke() } },
            confirmButton = { ClickHandlerLambda(callbacks).invoke(currentComposer, 0) },
            dismissButton = { SecondaryClickHandler(callbacks).invoke(currentComposer, 0) },
            text = { OrderComposables.warningComposable.invoke(currentComposer, 0) },
        )
    }
}
