/*
 * Builds a lazy-list item lambda that looks up each index in the messages and draws that message
 * as a MessageRow. All rows share one image-click callback.
 */
package app.chat2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.chat.ChatMessageBo
import app.ui.lazylist.UiEvent

internal fun ListItemContent(
    items: List<ChatMessageBo>,
    onImageClick: (UiEvent) -> Unit,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val item = items[index]
    MessageRow(chatMessage = item, onImageClick = onImageClick)
}
