/*
 * Draws the footer of a paged list. It shows a retry button when the append, prepend or refresh
 * load is in an error state, and otherwise shows a centered progress spinner.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import ro.ixnenia.bringo.ma.R

@Composable
internal fun LazyItemScope.RetryItemContent(
    modifier: Modifier,
    lazyPagingItems: LazyPagingItems<*>,
) {
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(24.dp),
    ) {
        val loadState = lazyPagingItems.loadState
        // A failure in any one of the three loads is enough to show the button.
        if (loadState.append is LoadState.Error ||
            loadState.prepend is LoadState.Error ||
            loadState.refresh is LoadState.Error
        ) {
            val retryButtonText = stringResource(R.string.common_retry)
            // The callback is remembered per paging-items instance, so the button keeps the same
            // lambda across recompositions. It calls retry on the whole paging items object.
            val onRetry =
                remember(lazyPagingItems) {
                    { lazyPagingItems.retry() }
                }
            ButtonRetry(text = retryButtonText, onClick = onRetry)
        } else {
            // Modifier.align works here only because the spinner sits inside the Box's scope.
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
