/*
 * Handles one pointer press for a right-click gesture. It waits for a change from
 * EncryptedPrefsProvider.awaitFirstReady, consumes it and reports its position as a DragDelta. It
 * then consumes the release in the Main pass unless the gesture is cancelled.
 */
package app.gesture2

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import app.events.DragDelta
import security.EncryptedPrefsProvider

internal class RightClickDownAction(
    private val onRightClick: (DragDelta) -> Unit,
) {
    suspend operator fun invoke(scope: AwaitPointerEventScope) {
        val down = EncryptedPrefsProvider.awaitFirstReady(scope)
        down.consume()
        onRightClick(DragDelta(down.position))
        // Consume the matching release, if the gesture was not cancelled.
        val up: PointerInputChange? = scope.waitForUpOrCancellation(PointerEventPass.Main)
        up?.consume()
    }
}
