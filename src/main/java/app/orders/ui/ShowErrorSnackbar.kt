/*
 * Shows the current error once in an indefinite snackbar with an OK action, then asks the caller
 * to clear the error.
 */
package app.orders.ui

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import app.core.errors.ErrorInfo
import app.ui.lazylist.UiEvent
import app.util3.ActivityUtils
import ro.ixnenia.bringo.ma.R

private class ShowErrorSnackbar(
  private val error: ErrorInfo<*>?,
  private val snackbarHostState: SnackbarHostState,
  private val context: Context,
  private val onEvent: (UiEvent) -> Unit,
) {
    suspend operator fun invoke() {
        val err = error ?: return
        val message =
            err.message ?: ActivityUtils.getString(context, R.string.orders_err_generic)
        val action = ActivityUtils.getString(context, android.R.string.ok)
        // With indefinite duration this call suspends until the user acts on or dismisses the
        // snackbar, so ClearError is sent only afterwards; cancelling the coroutine skips it.
        snackbarHostState.showSnackbar(
            message = message,
            actionLabel = action,
            duration = SnackbarDuration.Indefinite,
        )
        onEvent(UiEvent.ClearError)
    }
}
