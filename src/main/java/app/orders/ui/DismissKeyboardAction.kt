package app.orders.ui

import app.compose.focus.FocusController
import app.compose.input.KeyboardActionReceiver

/**
 * Keyboard action that only clears focus through focusController; the receiver scope is not read.
 */
class DismissKeyboardAction(
    val focusController: FocusController
) : Function1<KeyboardActionReceiver, Unit> {
    override fun invoke(scope: KeyboardActionReceiver) {
        focusController.clearFocus(false)
    }
}
