/*
 * Carries one required sender name, read and written under the key senderName.
 */
package ro.ixnenia.bringo.chat.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatCustomDataDto(
    val senderName: String
)
