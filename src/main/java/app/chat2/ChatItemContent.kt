/*
 * Renders the chat list's empty item: ChatItemContent, a list-item composable, shows only
 * EmptyState, a padded body-medium text taken from a string resource.
 */
package app.chat2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.ChatItemContent() {
    // Always shows the empty notice; ChatListContent adds this item only when the message list is
    // empty and nothing is loading.
    EmptyState()
}

/** The notice shown when the chat has no messages yet. */
@Composable
internal fun EmptyState() {
    androidx.compose.material3.Text(
        text = androidx.compose.ui.res.stringResource(ro.ixnenia.bringo.ma.R.string.chat_no_messages_available),
        modifier = androidx.compose.ui.Modifier.padding(12.dp),
        style = androidx.compose.material3.MaterialTheme.typography.bodyMedium,
    )
}

