/*
 * Writes every received string into the held MutableState, replacing its value.
 */
package app.companies.ui

import androidx.compose.runtime.MutableState

class TextFieldUpdater(
    private val textState: MutableState<String>
) : (String) -> Unit {

    override fun invoke(value: String) {
        textState.value = value
    }
}
