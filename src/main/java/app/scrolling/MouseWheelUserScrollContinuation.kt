/*
 * Starts a user-input scroll. By MutatePriority rules it cancels a running Default or UserInput
 * mutation, but fails while PreventUserInput holds the state.
 */
package app.scrolling

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState

internal suspend fun mouseWheelUserScroll(
    scroll: ScrollableState,
    block: suspend ScrollScope.() -> Unit
) {
    // Runs block at UserInput priority through scroll.scroll.
    scroll.scroll(MutatePriority.UserInput, block)
}
