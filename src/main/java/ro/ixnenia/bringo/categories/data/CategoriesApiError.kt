/*
 * Moshi-serializable error body for the categories API, declaring no members beyond AppApiError.
 */
package ro.ixnenia.bringo.categories.data

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.AppApiError

@JsonClass(generateAdapter = true)
class CategoriesApiError : AppApiError()
