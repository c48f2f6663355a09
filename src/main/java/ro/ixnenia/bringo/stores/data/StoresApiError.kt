/*
 * Error body for the stores API; all its fields come from AppApiError.
 */
package ro.ixnenia.bringo.stores.data

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.AppApiError

@JsonClass(generateAdapter = true)
class StoresApiError : AppApiError()
