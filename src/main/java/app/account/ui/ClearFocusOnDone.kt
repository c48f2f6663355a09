/*
 * Keyboard action handler that drops focus from the current field when invoked.
 */
package app.account.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class ClearFocusOnDone
        (val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(context: KeyboardActionScope) {
        // Not forced, so a component capturing focus keeps it.
        focusManager.clearFocus(false)
    }
}
