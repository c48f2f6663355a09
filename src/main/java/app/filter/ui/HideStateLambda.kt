/*
 * Sets the shared boolean state to false each time it is invoked.
 */
package app.filter.ui

import androidx.compose.runtime.MutableState

class HideStateLambda(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
