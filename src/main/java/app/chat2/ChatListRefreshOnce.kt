/*
 * Snaps the list back to the top item in one step, without animation.
 */
package app.chat2

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun ChatListRefreshOnce(listState: LazyListState) {
    listState.scrollToItem(index = 0, scrollOffset = 0)
}
