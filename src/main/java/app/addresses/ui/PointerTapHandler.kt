package app.addresses.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import focus.FocusChangeCallback
import gestures.detectTaps

class PointerTapHandler(
    private val callback: FocusChangeCallback
) : PointerInputEventHandler {

    /**
     * Each tap is handed to FocusTapAction, which wraps the same focus callback.
     */
    override suspend fun PointerInputScope.invoke() {
        detectTaps(
            onTap = FocusTapAction(callback)
        )
    }
}
