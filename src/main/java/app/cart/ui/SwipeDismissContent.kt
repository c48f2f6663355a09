/*
 * Draws what sits behind a swiped cart row. When undo is enabled and the row is swiped from end
 * toward start, a full-size box shows a delete label on the error colour. Once the row has settled
 * dismissed to start, it launches onUndo with allowDismiss once and shows a clickable undo label
 * on the primary colour. The box colour is kept in a state that composition updates and the
 * drawBehind block reads at draw time.
 */
package app.cart.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.ma.R

@OptIn(ExperimentalMaterialApi::class)
class SwipeDismissContent(
    private val showUndo: Boolean,
    private val swipeState: DismissState,
    private val scope: CoroutineScope,
    private val onUndo: (Any) -> Unit,
    private val allowDismiss: Boolean,
) {
    /**
     * Must run inside a RowScope; it draws nothing unless showUndo is true and the swipe direction
     * is EndToStart.
     */
    @Composable
    fun RowScope.Content() {
        if (showUndo) {
            if (swipeState.dismissDirection == DismissDirection.EndToStart) {
                // Starts as Unspecified and survives recompositions, so the colour chosen below
                // persists; because drawBehind reads it, changing it repaints the box.
                val undoBackgroundColor = remember { mutableStateOf<Color>(Color.Unspecified) }
                Box(
                    Modifier
                        .drawBehind { drawRect(undoBackgroundColor.value) }
                        .fillMaxSize(),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    if (swipeState.currentValue == DismissValue.DismissedToStart) {
                        // remember keeps a single launched job while this branch stays in
                        // composition, so later recompositions do not call onUndo again; the
                        // Boolean allowDismiss is passed as onUndo's Any argument.
                        val job = remember { scope.launch { onUndo(allowDismiss) } }
                        // Background follows the theme colour of the current state
                        if (undoBackgroundColor.value != MaterialTheme.colorScheme.primary) {
                            undoBackgroundColor.value = MaterialTheme.colorScheme.primary
                        }
                        // A click hands the launched job, the scope and the swipe state to
                        // ResetAndLaunchAction.
                        Text(
                            stringResource(R.string.orders_undo_delete_item),
                            Modifier
                                .clickable(onClick = ResetAndLaunchAction(job, scope, swipeState)::invoke)
                                .padding(20.dp)
                                .fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onPrimary,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    } else {
                        // Every state other than DismissedToStart, including a swipe still in
                        // progress, shows the delete label; the colour is written only when it
                        // changes, which avoids repeated state writes.
                        if (undoBackgroundColor.value != MaterialTheme.colorScheme.error) {
                            undoBackgroundColor.value = MaterialTheme.colorScheme.error
                        }
                        Text(
                            stringResource(R.string.orders_delete_item),
                            Modifier.padding(20.dp),
                            color = MaterialTheme.colorScheme.onError,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                }
            }
        }
    }
}
