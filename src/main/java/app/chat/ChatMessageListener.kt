/*
 * Parses one incoming socket message into ChatMessageDto and passes it, with the current room, to
 * the client's message function on its scope.
 */
package app.chat

import io.socket.emitter.Emitter
import kotlinx.coroutines.launch
import org.json.JSONObject
import ro.ixnenia.bringo.chat.data.ChatMessageDto

class ChatMessageListener(
  private val client: ChatRemoteDataSource,
) : Emitter.Listener {

  override fun call(vararg args: Any?) {

    with(client) {
      val data = args[0] as JSONObject
      logger.forTag("chat").trace(data.toString())
      // Events are ignored while no room is set, and a failed parse drops the message.
      room?.let { room ->
        runCatching {
          moshi.adapter(ChatMessageDto::class.java).fromJson(data.toString())
        }.getOrNull()?.let {
          scope.launch { message(it, room) }
        }
      }
    }
  }
}
