/*
 * Text-field change callback that writes each new value into the shared input state.
 */
package app.chat2

import androidx.compose.runtime.MutableState

internal class TextFieldUpdater(
    private val inputState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        inputState.value = value
    }
}
