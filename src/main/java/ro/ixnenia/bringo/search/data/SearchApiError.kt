/*
 * Error body for search calls, reusing the fields of AppApiError unchanged.
 */
package ro.ixnenia.bringo.search.data

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.AppApiError

@JsonClass(generateAdapter = true)
class SearchApiError : AppApiError()
