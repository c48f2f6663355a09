/*
 * Handles a picked image: it sends a SendImageMessage with the Uri, then launches a coroutine that
 * animates the list to item 0.
 */
package app.chat2

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ImagePickHandler(
    private val onAction: (ChatAction) -> Unit,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        onAction(ChatAction.SendImageMessage(uri))
        scope.launch { listState.animateScrollToItem(0) }
    }
}
