/*
 * Stores each string it receives into the wrapped state, replacing the previous value.
 */
package app.account.recovery

import androidx.compose.runtime.MutableState

class TextStateSetter(private val state: MutableState<String>): (String) -> Unit {
    override fun invoke(p1: String) {
        state.value = p1
    }

}
