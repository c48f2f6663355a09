package app.ui.components2

import androidx.compose.runtime.MutableState
class FocusLossHandler(
    val hasFocus: MutableState<Boolean?>,
    val onFocusLost: () -> Unit,
    val clearOnFocusLost: Boolean,
    val shouldClear: MutableState<Boolean?>,
) : (androidx.compose.ui.focus.FocusState) -> Unit {
    /**
     * Calls [onFocusLost] when focus goes away and records the new state of [focusState].
     */
    override fun invoke(focusState: androidx.compose.ui.focus.FocusState) {
        // Fires only on a true-to-unfocused change; a null or false previous value never triggers
        // it.
        if (hasFocus.value == true && !focusState.hasFocus) {
            onFocusLost()
        }
        // Must run after the check above, or the previous focus value is lost.
        hasFocus.value = focusState.hasFocus
        shouldClear.value = clearOnFocusLost && focusState.hasFocus
    }
}
