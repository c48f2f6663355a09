/*
 * Callback that stores each string it receives into the given mutable state.
 */
package app.orders.ui

import androidx.compose.runtime.MutableState

class TextStateSetter(
    private val state: MutableState<in String>,
) : (String) -> Unit {
    override operator fun invoke(it: String) {
        state.value = it
    }
}
