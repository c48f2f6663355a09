/*
 * Keyboard action that, when invoked, asks the held FocusManager to clear focus without forcing
 * it.
 */
package app.orders.ui

import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.text.KeyboardActionScope

class DismissKeyboardAction(
    val focusController: FocusManager
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        focusController.clearFocus(false)
    }
}
