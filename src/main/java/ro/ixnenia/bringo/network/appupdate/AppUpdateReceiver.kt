/*
 * Handles the app-update broadcast. For the package-specific update action, it reads an
 * AppUpdateInfo extra, stores it through SettingsInteractor and then navigates to the "appupdate"
 * route. That work runs in a coroutine launched on the main dispatcher from a new scope, so
 * onReceive returns before saving and navigating finish. The injected fields are read only after
 * super.onReceive has run.
 */
package ro.ixnenia.bringo.network.appupdate

import android.content.Context
import android.content.Intent
import android.os.Build

import appupdate.BaseReceiver

import app.resource.AppDispatchers
import app.settings2.SettingsInteractor
import app.util3.versionCode

import compose.navigation.NavigationGraph
import compose.navigation.NavigationManager
import compose.navigation.NavigationOptions

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ro.ixnenia.bringo.network.appupdate.data.AppUpdateInfo

import ui.node.AbstractNodeElement

class AppUpdateReceiver : BaseReceiver() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var navigationGraphProvider: NavigationGraph

    @Inject
    lateinit var settingsInteractor: SettingsInteractor

    @Inject
    lateinit var dispatchers: AppDispatchers

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // The signature allows either argument to be null; in that case the broadcast is ignored.
        if (context == null || intent == null) return

        when (intent.action) {
            // Only an action prefixed with this app's package name matches; any other action is
            // ignored.
            context.packageName + ".network.appupdate.intent.action.APP_UPDATE" -> {
                CoroutineScope(dispatchers.main).launch {

                    // API 33 and above use the typed getParcelableExtra overload, and older
                    // versions use the untyped one with a reified type.
                    val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(
                            "ro.ixnenia.bringo.network.appupdate.intent.extras.INFO",
                            AppUpdateInfo::class.java
                        )
                    } else {
                        intent.getParcelableExtra<AppUpdateInfo>(
                            "ro.ixnenia.bringo.network.appupdate.intent.extras.INFO"
                        )
                    }

                    // A missing or unreadable extra ends the work without saving or navigating.
                    if (info != null) {
                        // Absent fields fall back: version to the installed versionCode and force
                        // to false, while title and message are stored as they are, possibly null.
                        settingsInteractor.saveAppUpdateInfo(
                            version = info.version ?: context.versionCode,
                            force = info.force ?: false,
                            title = info.title,
                            message = info.message
                        )

                        // check throws IllegalStateException inside the coroutine when the graph
                        // has no AbstractNodeElement entry, so navigation happens only when that
                        // destination is registered.
                        navigationGraphProvider.destinations[AbstractNodeElement::class.java].also { destination ->
                            check(destination is AbstractNodeElement) {
                                "Unable to find '${AbstractNodeElement::class.java}' destination."
                            }
                            // Navigates by the literal "appupdate" route with default options, not
                            // by a route taken from the destination that was found.
                            navigationManager.navigate("appupdate", NavigationOptions())
                        }
                    }
                }
            }
        }
    }

}
