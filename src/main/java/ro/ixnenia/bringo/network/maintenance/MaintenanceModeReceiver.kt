/*
 * Handles the maintenance-mode broadcast by saving the maintenance flag with the intent's message
 * and then navigating to the "maintenance" route. The work runs in a new coroutine scope on the
 * main dispatcher, so onReceive returns before the settings write and the navigation complete.
 */
package ro.ixnenia.bringo.network.maintenance

import android.content.Context
import android.content.Intent
import app.resource.AppDispatchers
import app.compose.nav.ComposableBase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import compose.navigation.NavigationGraph
import compose.navigation.NavigationManager
import compose.navigation.NavigationOptions
import receiver.BaseBroadcastReceiver
import app.settings2.SettingsInteractor

class MaintenanceModeReceiver : BaseBroadcastReceiver() {

    @Inject
    lateinit var navigationGraphProvider: NavigationGraph

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var settingsInteractor: SettingsInteractor

    @Inject
    lateinit var dispatchers: AppDispatchers

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        // A null context or intent is ignored, and so is any action other than the one built from
        // this app's package name.
        if (context == null || intent == null) {
            return
        }

        when (intent.action) {
            "${context.packageName}.network.maintenance.intent.action.MAINTENANCE_MODE" -> {
                CoroutineScope(dispatchers.main).launch {
                    // If the message extra is missing, null is passed on as the value.
                    settingsInteractor.setMaintenanceMode(isActive = true, value = intent.getStringExtra(
                        "ro.ixnenia.bringo.network.maintenance.intent.extras.MESSAGE"))

                    // The maintenance destination must be registered in the graph before navigating to it
                    if (navigationGraphProvider.destinations[ComposableBase::class.java] !is ComposableBase) {
                        // This is thrown inside the launched coroutine, after the maintenance flag
                        // has already been saved.
                        throw IllegalStateException("Unable to find '${ComposableBase::class.java}' destination.")
                    }
                    navigationManager.navigate("maintenance", NavigationOptions())
                }
            }
        }
    }

}
