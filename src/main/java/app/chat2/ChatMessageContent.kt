/*
 * Draws one message: a header with the sender and time, then a body chosen by the message type.
 * The sender is a "from me" string for sent messages and the nickname otherwise.
 */
package app.chat2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.chat.ChatMessageBo
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.ma.R

@Composable
internal fun ChatMessageContent(
    chatMessage: ChatMessageBo,
    onImageClick: (UiEvent) -> Unit,
) {
    val sent = chatMessage.isSent
    val payload = chatMessage.payload
    TitleWithSubtitle(
        title = if (sent) stringResource(R.string.chat_from_me) else chatMessage.nickname,
        subtitle = chatMessage.time,
    )

    // Only "regular" (text shown via SectionTitle) and "image" get a body; any other type shows
    // just the header.
    when (chatMessage.type) {
        "regular" -> {
            SectionTitle(payload)
        }

        "image" -> {
            MessageImage(onImageClick, payload, sent)
        }
    }
}
