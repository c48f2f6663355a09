package app.textaction

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.layout.LayoutCoordinatesInfo

// Reports the layout coordinates of the content into bounds.
@Composable
fun ContextMenuLambda(
    modifier: Modifier,
    bounds: MutableState<LayoutCoordinatesInfo>,
    content: @Composable () -> Unit,
) {
    // Each layout result overwrites bounds. propagateMinConstraints passes the Box's minimum size
    // down to the content.
    Box(
        androidx.compose.ui.layout.r_2.a(modifier) { bounds.value = it },
        propagateMinConstraints = true
    ) { content() }
}
