package app.addresses.ui

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

/**
 * Tap handler that clears focus through the wrapped focus manager; the tap position is unused.
 */
class FocusTapAction(private val focusManager: FocusManager) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        focusManager.clearFocus(false)
    }
}
