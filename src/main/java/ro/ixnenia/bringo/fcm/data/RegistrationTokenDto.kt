/*
 * JSON body holding fcmToken under the name deviceRegId; the token may be null.
 */
package ro.ixnenia.bringo.fcm.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationTokenDto(
  @Json(name = "deviceRegId") val fcmToken: String?
)
