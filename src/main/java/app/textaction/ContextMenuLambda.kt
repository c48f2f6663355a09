/*
 * Wraps content in a box that passes its minimum constraints down to the content and writes its
 * coordinates into shared state whenever it is positioned.
 */
package app.textaction

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

// Reports the layout coordinates of the content into bounds.
@Composable
fun ContextMenuLambda(
    modifier: Modifier,
    bounds: MutableState<LayoutCoordinates>,
    content: @Composable () -> Unit,
) {
    // bounds is overwritten on each positioning callback, so readers see the latest placement.
    Box(
        modifier.onGloballyPositioned { bounds.value = it },
        propagateMinConstraints = true
    ) { content() }
}
