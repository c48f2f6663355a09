/*
 * Applies AlertsParams to the displayed-alerts proto builder by replacing its entire alert map, so
 * callers must pass the complete desired map rather than only the changes.
 */
package ro.ixnenia.bringo.orders.data

import com.google.protobuf.GeneratedMessageLite
import androidx.datastore.core.DataStore
import datastore.BaseUpdater

class DisplayedAlertsUpdater(
    dataStore: DataStore<Any>
) : BaseUpdater(dataStore) {

    data class AlertsParams(
        val alerts: LinkedHashMap<Long, Long>,
    ) {
        override fun toString(): String = "Params(alerts=$alerts)"
    }

    override fun defaultInstance(): GeneratedMessageLite<*, *> =
        ServiceUserAllocatedDisplayedAlertsProto.getDefaultInstance()

    override fun applySettings(builder: GeneratedMessageLite.Builder<*, *>, params: Any) {
        // These casts throw ClassCastException if any other builder or params type arrives.
        builder as ServiceUserAllocatedDisplayedAlertsProto.Builder
        params as AlertsParams

        // Clearing first removes the keys that are absent from the new map.
        builder.clearAlerts()
        builder.putAllAlerts(params.alerts)
    }
}
