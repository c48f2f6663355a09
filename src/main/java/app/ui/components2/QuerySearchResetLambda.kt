/*
 * Keyboard action handler that, in this order, drops focus without forcing it, sets
 * trailingVisible to false, then calls onDismiss.
 */
package app.ui.components2

class QuerySearchResetLambda(private val focusRequester: androidx.compose.ui.focus.FocusManager, private val onDismiss: () -> Unit, private val trailingVisible: androidx.compose.runtime.MutableState<Boolean>) : (androidx.compose.foundation.text.KeyboardActionScope) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.text.KeyboardActionScope) {
        focusRequester.clearFocus(false)
        trailingVisible.value = false
        onDismiss.invoke()
    }
}
