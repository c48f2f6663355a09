package app.addresses.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.gestures.detectTapGestures

class PointerGestureHandler(
    private val callback: FocusManager
) : PointerInputEventHandler {
    /**
     * Each tap clears focus through ActionFunction kind 0, passing false to clearFocus.
     */
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onTap = ActionFunction(callback, 0)
        )
    }
}
