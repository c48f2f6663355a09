/*
 * Lays out the chat screen as a column: a message list above, taking the remaining height, then a
 * divider and composer when state.canChat is true. The send and image-pick callbacks post
 * ChatActions through onBack and then scroll the list to item 0. They share one list state and
 * coroutine scope so they can run that scroll.
 */
package app.chat2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ChatViewState
import app.ui.lazylist.UiEvent

@Composable
internal fun ChatScreen(
    state: ChatViewState,
    onBack: (UiEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        val coroutineScope = rememberCoroutineScope()
        val listState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = true),
            state = listState,
            reverseLayout = true,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 12.dp),
            content = remember(state, onBack) {
                ChatListContent(
                    state = state,
                    onMessageClick = onBack,
                )
            },
        )

        // When canChat is false, neither divider nor composer is composed, and the list is the
        // only content.
        if (state.canChat) {
            HorizontalDivider()
            MessageComposer(
                onSubmit = remember(onBack, coroutineScope, listState) {
                    TextSubmitHandler(onBack, coroutineScope, listState)
                },
                onImageSelected = remember(onBack, coroutineScope, listState) {
                    ImagePickHandler(onBack, coroutineScope, listState)
                },
            )
        }
    }
}
