/*
 * Records the first time alertId was shown by adding it, with the current epoch milliseconds, to
 * the stored map and saving the whole map. An id that is already present is left unchanged, so its
 * original time is kept. A null stored value counts as an empty map.
 */
package ro.ixnenia.bringo.orders.data

import app.orders.data.AlertsDependencies
import kotlinx.coroutines.flow.first
import java.time.ZoneId
import java.time.ZonedDateTime

class SaveDisplayedAlertCoroutine(
    val dataStore: AlertsDependencies,
    val alertId: Long,
) {
    suspend fun invoke() {
        val currentMap = dataStore.alertsDataStoreManager.observeSettings<ServiceUserAllocatedDisplayedAlertsProto?>().first()?.alertsMap ?: emptyMap()
        val updatedMap = LinkedHashMap(currentMap)
        if (updatedMap.containsKey(alertId)) {
            return
        }
        // Epoch milliseconds do not depend on the time zone, so the UTC conversion leaves the
        // value unchanged.
        updatedMap[alertId] = ZonedDateTime.now()
            .withZoneSameInstant(ZoneId.of("UTC"))
            .toInstant()
            .toEpochMilli()

        val params = DisplayedAlertsUpdater.AlertsParams(updatedMap)
        dataStore.alertsDataStoreManager.applySettings(params)
    }
}
