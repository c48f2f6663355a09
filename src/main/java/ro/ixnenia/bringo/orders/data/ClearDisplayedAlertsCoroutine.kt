/*
 * Prunes the stored displayed-alerts map down to the entries whose recorded time is later than
 * cutoffTime, then writes the reduced map back through the alerts datastore manager.
 */
package ro.ixnenia.bringo.orders.data

import app.orders.data.AlertsDependencies
import kotlinx.coroutines.flow.first

class ClearDisplayedAlertsCoroutine  (
    val cutoffTime: Long?,
    val dataStore: AlertsDependencies,
) {
   /**
    * Returns null without writing when the first settings value is null, and Unit otherwise. With
    * cutoff 100, {1:50, 2:150} becomes {2:150}.
    */
   suspend fun invoke(): Unit? {
        val currentAlerts = dataStore.alertsDataStoreManager.observeSettings<ServiceUserAllocatedDisplayedAlertsProto?>().first()?.alertsMap ?: return null
        // Keep only the alerts displayed after the cutoff time.
        val filteredAlerts = currentAlerts
            .filterValues { alertTime -> alertTime > cutoffTime!! }
        // The filtered map is copied into a LinkedHashMap because AlertsParams requires that type.
        val params = DisplayedAlertsUpdater.AlertsParams(
            LinkedHashMap(filteredAlerts),
        )
        dataStore.alertsDataStoreManager.applySettings(params)
        return Unit
    }
}
