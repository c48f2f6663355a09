package app.chat2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Shown as the single list item when the loaded messages are empty.
 */
@Composable
internal fun LazyItemScope.ChatItemContent() {
    EmptyState()
}
