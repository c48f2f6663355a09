/*
 * Parses a socket batch of messages into ChatMessagesResponseDto and passes it, with the current
 * room, to the client's messages function on its scope.
 */
package app.chat

import io.socket.emitter.Emitter
import kotlinx.coroutines.launch
import org.json.JSONObject
import ro.ixnenia.bringo.chat.data.ChatMessagesResponseDto

class ChatMessagesListener(
  private val client: ChatRemoteDataSource,
) : Emitter.Listener {

  override fun call(vararg args: Any?) {

    with(client) {
      val data = args[0] as JSONObject
      logger.forTag("chat").trace(data.toString())
      // Batches are ignored while no room is set, and a failed parse drops the whole batch.
      room?.let { room ->
        runCatching {
          moshi.adapter(ChatMessagesResponseDto::class.java).fromJson(data.toString())
        }.getOrNull()?.let {
          scope.launch { messages(it, room) }
        }
      }
    }
  }
}
