/*
 * A Moshi model of a Facebook account: an identifier plus a nested "user" object whose "username"
 * field holds the email.
 */
package ro.ixnenia.bringo.account.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacebookAccountDto(
    val identifier: String,
    @Json(name = "user")
    val email: Email
) {

    @JsonClass(generateAdapter = true)
    data class Email(@Json(name = "username") val email: String)
}
