/*
 * Holds one day's time range as three strings read from JSON.
 */
package ro.ixnenia.bringo.stores.data.store

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleDto(
    val day: String,
    val time_start: String,
    val time_end: String
)
