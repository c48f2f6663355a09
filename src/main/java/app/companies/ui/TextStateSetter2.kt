/*
 * Writes every String it receives straight into the held MutableState, replacing the previous
 * value.
 */
package app.companies.ui

import androidx.compose.runtime.MutableState

class TextStateSetter2(
    val state: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        state.value = it
    }
}
