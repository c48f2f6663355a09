/*
 * Shows each error that a flow emits as a snackbar, then flushes the error manager. emit hands
 * each value to handleError, which builds the message and the OK action label and calls
 * showSnackbar. Because showSnackbar suspends until the snackbar closes, a later error waits until
 * the current one is dismissed.
 */
package app.di2

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import app.core.errors.ErrorInfo
import app.core.errors.ErrorManager
import app.util3.ActivityUtils
import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.ma.R

class HandleErrorCollector(
    val snackbarHostState: SnackbarHostState,
    val context: Context,
    val errorManager: ErrorManager
) : FlowCollector<ErrorInfo<*>?> {
    override suspend fun emit(value: ErrorInfo<*>?) {
        handleError(value)
    }

    suspend fun handleError(error: ErrorInfo<*>?) {
        // Null means there is no pending error, so nothing is shown and flush is skipped.
        if (error == null) return
        when (error) {
            is ErrorInfo.Message -> {
                // A null message falls back to the generic unknown-error text.
                val actionText =
                    error.message ?: ActivityUtils.getString(
                        context,
                        R.string.app_err_unknown
                    )
                // Critical errors stay on screen until the user acts; all other errors use the
                // short duration.
                snackbarHostState.showSnackbar(
                    actionText,
                    ActivityUtils.getString(context, android.R.string.ok),
                    duration = if (error.severity == ErrorInfo.Severity.Critical) SnackbarDuration.Indefinite else SnackbarDuration.Short
                )
            }

            is ErrorInfo.Details -> {
                val actionText = error.message ?: ActivityUtils.getString(
                    context,
                    R.string.app_err_unknown
                )
                snackbarHostState.showSnackbar(
                    actionText,
                    ActivityUtils.getString(context, android.R.string.ok),
                    duration = if (error.severity == ErrorInfo.Severity.Critical) SnackbarDuration.Indefinite else SnackbarDuration.Short
                )
            }

            is ErrorInfo.Wrapped -> {
                val actionText = error.message ?: ActivityUtils.getString(
                    context,
                    R.string.app_err_unknown
                )
                snackbarHostState.showSnackbar(
                    actionText,
                    ActivityUtils.getString(context, android.R.string.ok),
                    duration = if (error.severity == ErrorInfo.Severity.Critical) SnackbarDuration.Indefinite else SnackbarDuration.Short
                )
            }

            else -> return
        }
        // Reached only for the three handled kinds; any other kind returns early without flushing.
        errorManager.flush()
    }
}
