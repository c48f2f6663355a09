/*
 * Pairs a room id with a list of older chat messages, under camelCase keys.
 */
package ro.ixnenia.bringo.chat.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatMessagesResponseDto(
    val roomId: String,
    val oldMessages: List<ChatMessageDto>
)
