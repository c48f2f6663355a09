/*
 * Handles a text submit: it sends a SendTextMessage with the text, then animates the list to item
 * 0 in the given scope.
 */
package app.chat2

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TextSubmitHandler(
    private val onAction: (ChatAction) -> Unit,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
) : (String) -> Unit {
    override fun invoke(text: String) {
        onAction(ChatAction.SendTextMessage(text))
        scope.launch { listState.animateScrollToItem(0) }
    }
}
