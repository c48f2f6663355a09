/*
 * Keyboard action that hides the software keyboard when a controller is present and then clears
 * focus, so editing stops on the current field.
 */
package app.filter.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class ClearFieldAction(
    val controller: SoftwareKeyboardController?,
    val inputState: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        controller?.hide()
        inputState.clearFocus(false)
    }
}
