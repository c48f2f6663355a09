/*
 * Pointer-input handler whose detectTapGestures loop passes each tap to a FocusTapAction built
 * around the FocusManager, and suspends until the input coroutine is cancelled.
 */
package app.addresses.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.gestures.detectTapGestures

class PointerTapHandler(
    private val callback: FocusManager
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onTap = FocusTapAction(callback)
        )
    }
}
