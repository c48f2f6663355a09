/*
 * Error body type with no members of its own, read and written by FcmTokenApiErrorJsonAdapter.
 */
package ro.ixnenia.bringo.fcm.data

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.AppApiError

@JsonClass(generateAdapter = true)
class FcmTokenApiError : AppApiError()
