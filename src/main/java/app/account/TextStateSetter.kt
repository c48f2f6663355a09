/*
 * Writes each received string into the given nullable text state.
 */
package app.account

import androidx.compose.runtime.MutableState

class TextStateSetter(val textState: MutableState<String?>) :
    (String) -> Unit {
    override fun invoke(text: String) {
        textState.value = text
    }
}
