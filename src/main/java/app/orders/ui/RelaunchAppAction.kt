/*
 * Clears the stored error, then restarts the app using the context's own package name, so the
 * clear happens before the restart.
 */
package app.orders.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.core.errors.ErrorInfo
import app.util3.ActivityUtils

internal class RelaunchAppAction(
    private val errorState: MutableState<ErrorInfo<*>?>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        errorState.value = null
        ActivityUtils.restartApp(context, context.packageName)
    }
}
