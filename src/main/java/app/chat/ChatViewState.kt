/*
 * Holds chat screen state. By default messages is null rather than an empty list, and canChat is
 * true.
 */
package app.chat

import app.core.errors.ErrorInfo

data class ChatViewState(
  val messages: List<ChatMessageBo>? = null,
  val coordinator: String? = null,
  val callSupportEnabled: Boolean = false,
  val callSupportPhoneNumber: String? = null,
  val canChat: Boolean = true,
  val canTrackScreenName: Boolean = false,
  val orderVendorName: String? = null,
  val loading: Boolean = false,
  val error: ErrorInfo<*>? = null,
) {
  companion object {
    /**
     * A shared instance with every field at its default value.
     */
    val EMPTY = ChatViewState()
  }
}
