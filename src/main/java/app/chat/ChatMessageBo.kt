/*
 * Holds one chat message in the shape ChatMessageMapper produces.
 */
package app.chat

data class ChatMessageBo(
  val senderId: Long,
  val type: String,
  val isSent: Boolean,
  val payload: String,
  val nickname: String,
  val time: String,
)
