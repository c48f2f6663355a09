/*
 * Groups the displayed-alerts updater, the shared preferences manager and the app dispatchers into
 * one holder with read-only properties.
 */
package app.orders.data

import app.prefs.SharedPrefsManager
import app.resource.AppDispatchers
import ro.ixnenia.bringo.orders.data.DisplayedAlertsUpdater

class AlertsDependencies(
    val alertsDataStoreManager: DisplayedAlertsUpdater,
    val sharedPrefsManager: SharedPrefsManager,
    val dispatchers: AppDispatchers
)
