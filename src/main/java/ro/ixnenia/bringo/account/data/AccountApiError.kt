/*
 * A Moshi-parsed API error that adds an optional numeric application code.
 */
package ro.ixnenia.bringo.account.data

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.AppApiError

@JsonClass(generateAdapter = true)
class AccountApiError(val application_code: Int? = null) : AppApiError()
