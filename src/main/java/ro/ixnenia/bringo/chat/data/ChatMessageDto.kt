/*
 * Holds one chat message under snake_case JSON keys; messageBody is its only nullable field, and
 * custom_data keeps its JSON key as the property name.
 */
package ro.ixnenia.bringo.chat.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatMessageDto(
    @Json(name = "sender_id") val senderId: Long,
    @Json(name = "room_id") val roomId: String,
    @Json(name = "message_body") val messageBody: String?,
    @Json(name = "message_id") val messageId: String,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "content_type") val contentType: String,
    val custom_data: String
)
