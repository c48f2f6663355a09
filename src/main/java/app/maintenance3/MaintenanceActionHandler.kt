/*
 * Routes maintenance UI events: a restart request relaunches the app from its own launch activity
 * and finishes the current one, while every other event goes to the view model. The class is
 * itself the event callback, so it can be passed straight to the screen.
 */
package app.maintenance3

import android.content.Context
import android.content.Intent
import app.maintenance.MaintenanceViewModel
import app.ui.lazylist.UiEvent
import app.util3.findActivity

class MaintenanceActionHandler(
    private val context: Context,
    private val viewModel: MaintenanceViewModel,
) : (UiEvent) -> Unit {
    override fun invoke(action: UiEvent) {
        if (action is MaintenanceEvent.RestartApp) {
            val packageManager = context.packageManager
            val packageName = context.packageName
            // If the package declares no launchable activity, error() throws
            // IllegalStateException, so a restart request fails loudly instead of doing nothing.
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
                ?: error("Unable to determine default activity for $packageName. Does an activity specify the DEFAULT category in its intent filter?")
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(launchIntent)
            context.findActivity()?.finish()
        } else {
            // every other action is handled by the view model
            viewModel.submitAction(action)
        }
    }
}
