/*
 * Holds an invite link and its accompanying message, both required strings.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteUrlDto(
    val link: String,
    val message: String
)
