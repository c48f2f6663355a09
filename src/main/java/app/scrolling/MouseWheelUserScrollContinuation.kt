package app.scrolling

import androidx.compose.foundation.MutatePriority
import app.scrolling.b3_2
import app.scrolling.n4_2

internal suspend fun mouseWheelUserScroll(
    scroll: n4_2,
    block: suspend b3_2.() -> Unit
) {
    // Runs block at UserInput priority through scroll.f.
    scroll.f(MutatePriority.UserInput, block)
}
