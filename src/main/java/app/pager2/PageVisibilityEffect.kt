package app.pager2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

// Runs the dismiss action once the content has settled in its hidden state
@Composable
fun updateVisibility(
    block: DismissAction
) {
    // The hidden check below relies on this transition state having already been provided by
    // PagerContent.
    val isContentVisible = LocalPaginationState.current.isContentVisible
    val contentState by remember { mutableStateOf(isContentVisible) }

    // Idle with a false current state means the hide transition has finished, not merely started.
    if (contentState.isIdle && !contentState.currentState) {
        // Fully hidden, safe to dismiss
        val onHidden = remember(block) { { block.invoke() } }
        // SideEffect runs after every composition that reaches here, so dismiss may run more than
        // once.
        SideEffect(onHidden)
    }
}
