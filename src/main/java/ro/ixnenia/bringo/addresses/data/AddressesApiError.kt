/*
 * A JSON-readable error type that adds nothing to AppApiError.
 */
package ro.ixnenia.bringo.addresses.data

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.AppApiError

@JsonClass(generateAdapter = true)
class AddressesApiError : AppApiError()
