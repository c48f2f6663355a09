/*
 * Builds the chat LazyColumn content from ChatViewState. It shows a single empty-notice item when
 * the message list exists but is empty and nothing is loading; otherwise it shows one MessageRow
 * per message, each wired to the shared click callback.
 */
package app.chat2

import androidx.compose.foundation.lazy.LazyListScope
import app.chat.ChatViewState
import app.ui.lazylist.UiEvent

internal class ChatListContent(
    private val state: ChatViewState,
    private val onMessageClick: (UiEvent) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        state.messages.let { messages ->
            if (messages?.isEmpty() == true && !state.loading) {
                scope.item {
                    ChatItemContent()
                }
            } else {
                (messages ?: emptyList()).let { list ->
                    scope.items(
                        count = list.size,
                        key = null,
                        contentType = { index -> list[index] },
                    ) { index ->
                        MessageRow(
                            chatMessage = list[index],
                            onImageClick = onMessageClick,
                        )
                    }
                }
            }
        }
    }
}
