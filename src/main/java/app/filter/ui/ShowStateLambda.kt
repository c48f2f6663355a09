/*
 * Sets the shared boolean state to true each time it is invoked.
 */
package app.filter.ui

import androidx.compose.runtime.MutableState

class ShowStateLambda(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
