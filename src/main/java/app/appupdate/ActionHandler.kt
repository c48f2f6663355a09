/*
 * Routes update-screen events. Dismiss records the installed version code through the view model
 * and leaves the screen. Update opens the store listing for this app's own package. Every other
 * event goes to submitAction on the view model.
 */
package app.appupdate

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.ui.lazylist.UiEvent
import app.util3.ActivityUtils
import kotlinx.coroutines.launch

/**
 * As a function of UiEvent, an instance can be passed directly as a composable's onAction
 * callback.
 */
internal class ActionHandler(
    private val viewModel: AppUpdateViewModel,
    private val context: Context
) : (UiEvent) -> Unit {
    override fun invoke(action: UiEvent) {
        when (action) {
            is AppUpdateAction.Dismiss -> {
                // The installed version is read before the coroutine starts. Navigating up does not
                // wait for dismissUpdate to finish.
                val installedVersion = ActivityUtils.getAppVersionCode(context)
                viewModel.viewModelScope.launch {
                    viewModel.dismissUpdate(installedVersion)
                }
                viewModel.navigateUp()
            }

            is AppUpdateAction.Update -> {
                val packageName = context.packageName
                ActivityUtils.openStore(context, packageName)
            }

            else -> viewModel.submitAction(action)
        }
    }
}
