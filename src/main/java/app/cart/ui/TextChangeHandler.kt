/*
 * Writes each edited text straight into the given state, as an onValueChange.
 */
package app.cart.ui

import androidx.compose.runtime.MutableState

class TextChangeHandler(
    private val textState: MutableState<String>,
): Function1<String, Unit> {
    override fun invoke(text: String) {
        textState.value = text
    }
}
