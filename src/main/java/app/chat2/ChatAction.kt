/*
 * Chat screen UI events; each subtype carries what its handler needs: a phone number, message
 * text, an image Uri or an image URL.
 */
package app.chat2

import android.net.Uri
import app.ui.lazylist.UiEvent

internal sealed class ChatAction : UiEvent() {
    data class CallSupport(val phoneNumber: String?) : ChatAction()
    data class SendTextMessage(val message: String) : ChatAction()
    data class SendImageMessage(val uri: Uri) : ChatAction()
    data class ShowFullScreenImage(val url: String) : ChatAction()
}
