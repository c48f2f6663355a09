/*
 * Handles chat socket error events. A JSON error whose type is UnauthorizedError starts a token
 * refresh on the client's scope. Any other error is only logged as a warning.
 */
package app.chat

import io.socket.emitter.Emitter
import io.socket.engineio.client.EngineIOException
import kotlinx.coroutines.launch
import org.json.JSONObject

class ChatErrorListener(
  private val client: ChatRemoteDataSource,
) : Emitter.Listener {

  override fun call(vararg args: Any?) {
    with(client) {
      // Only the first argument is inspected, so an empty args array throws.
      when (val error = args[0]) {
        is JSONObject -> {
          when (error.optString("type")) {
            "UnauthorizedError" -> {
              scope.launch { refreshToken() }
            }

            else -> logger.forTag("chat").logWarning("onError json: $error")
          }
        }

        is EngineIOException -> logger.forTag("chat")
          .logWarning("onError EngineIOException: $error ${error.cause}")

        else -> logger.forTag("chat").logWarning("onError: $args")
      }
    }
  }
}
