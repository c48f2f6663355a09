/*
 * The error body that the languages API returns, read through its generated Moshi adapter.
 */
package ro.ixnenia.bringo.languages.data

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.AppApiError

@JsonClass(generateAdapter = true)
class LanguagesApiError : AppApiError()
