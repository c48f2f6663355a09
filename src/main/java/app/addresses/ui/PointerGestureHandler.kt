/*
 * Pointer-input handler that, for each tap detected in its scope, calls clearFocus(false) on the
 * callback through ActionFunction kind 0.
 */
package app.addresses.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import focus.FocusChangeCallback
import gestures.detectTaps

class PointerGestureHandler(
    private val callback: FocusChangeCallback
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTaps(
            onTap = ActionFunction(callback, 0)
        )
    }
}
