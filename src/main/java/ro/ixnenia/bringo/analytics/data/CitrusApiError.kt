/*
 * Marks an empty AppApiError subclass for Moshi's generated JSON adapter.
 */
package ro.ixnenia.bringo.analytics.data

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.AppApiError

@JsonClass(generateAdapter = true)
class CitrusApiError : AppApiError()
