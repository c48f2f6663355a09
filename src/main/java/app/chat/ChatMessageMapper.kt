/*
 * Converts a chat message DTO into ChatMessageBo by normalizing the content type, building the
 * payload, reading the sender nickname from custom_data JSON and formatting the creation time.
 */
package app.chat

import com.squareup.moshi.Moshi
import datetime.DateTimeConverter
import util2.format
import mapper.list.Mapper
import ro.ixnenia.bringo.chat.data.ChatCustomDataDto
import ro.ixnenia.bringo.chat.data.ChatMessageDto

class ChatMessageMapper(private val moshi: Moshi) : Mapper<ChatMessageDto, ChatMessageBo> {

  /**
   * This overload always throws, because computing isSent needs the ride id.
   */
  override suspend fun map(from: ChatMessageDto): ChatMessageBo {

    throw RuntimeException("use map(ChatMessageDto, Long)")
  }

  fun map(from: ChatMessageDto, rideId: Long): ChatMessageBo {

    // Any content type other than unknown, regular or image maps to unknown.
    val type = when (from.contentType) {
      "unknown" -> "unknown"
      "regular" -> "regular"
      "image" -> "image"
      else -> "unknown"
    }

    // For images, the body is appended to the image storage URL (the setting chat.imageUrl). A null
    // body becomes an empty string.
    val payload = when (type) {
      "regular" -> from.messageBody ?: ""
      "image" -> System.getProperty("chat.imageUrl", "https://storage.googleapis.com/chat-img-ma-live/") + (from.messageBody ?: "")
      "unknown" -> from.messageBody ?: ""
      else -> TODO()
    }

    // If custom data can't be parsed this is null, and nickname falls back to an empty string.
    val customData = runCatching {
      moshi.adapter(ChatCustomDataDto::class.java).fromJson(from.custom_data)
    }.getOrNull()
    // isSent is true only when senderId equals rideId. For example, sender 42 with rideId 42
    // counts as sent.
    return ChatMessageBo(
      senderId = from.senderId,
      type = type,
      payload = payload,
      nickname = customData?.senderName ?: "",
      time = DateTimeConverter
        .parseZonedDateTime(from.createdAt)?.toLocalTime().format(),
      isSent = from.senderId == rideId,
    )
  }
}
