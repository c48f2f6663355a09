/*
 * Settings error type that takes every field from AppApiError and adds none.
 */
package ro.ixnenia.bringo.settings.data

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.AppApiError

@JsonClass(generateAdapter = true)
class SettingsApiError : AppApiError()
