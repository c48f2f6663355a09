/*
 * Moshi-serializable AppApiError subtype that adds no members of its own.
 */
package ro.ixnenia.bringo.filters.data

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.AppApiError

@JsonClass(generateAdapter = true)
class FiltersApiError : AppApiError()
