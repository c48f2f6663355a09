/*
 * Empty subclass of AppApiError that Moshi reads and writes through a generated adapter.
 */
package ro.ixnenia.bringo.companies.data

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.AppApiError

@JsonClass(generateAdapter = true)
class CompaniesApiError : AppApiError()
