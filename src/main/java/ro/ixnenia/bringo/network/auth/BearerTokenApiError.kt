/*
 * An authentication error body that adds nothing to AppApiError.
 */
package ro.ixnenia.bringo.network.auth

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.AppApiError

@JsonClass(generateAdapter = true)
class BearerTokenApiError : AppApiError()
