package app.orders.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.core.errors.ErrorInfo
import app.ui.lazylist.UiEvent

/**
 * Shows the flash-cart error, if any, in the snackbar and clears it once the snackbar is gone.
 */
suspend fun runFlashCartEffect(
    error: ErrorInfo<*>?,
    snackbarHostState: SnackbarHostState,
    context: Context,
    onAction: (UiEvent) -> Unit,
) {
    if (error == null) return
    snackbarHostState.showSnackbar(error.message ?: context.getString(android.R.string.unknownName))
    onAction(UiEvent.ClearError)
}
