/*
 * An AppApiError subtype that Moshi reads and writes through a generated adapter.
 */
package ro.ixnenia.bringo.network.maintenance.data

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.AppApiError

@JsonClass(generateAdapter = true)
class MaintenanceApiError : AppApiError()
