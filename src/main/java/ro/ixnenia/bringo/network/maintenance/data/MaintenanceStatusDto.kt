/*
 * Holds maintenance status from JSON, where either field may be null.
 */
package ro.ixnenia.bringo.network.maintenance.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenanceStatusDto(
  val maintenanceMode: Boolean?,
  val maintenanceMessage: String?,
)
