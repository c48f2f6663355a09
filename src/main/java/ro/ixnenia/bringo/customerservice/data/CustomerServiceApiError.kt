/*
 * Moshi-serializable API error type that adds no fields to AppApiError.
 */
package ro.ixnenia.bringo.customerservice.data

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.AppApiError

@JsonClass(generateAdapter = true)
class CustomerServiceApiError : AppApiError()
