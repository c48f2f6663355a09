/*
 * Callback that stores each received string in the given mutable state.
 */
package app.companies.ui

import androidx.compose.runtime.MutableState

internal class TextStateSetter(private val state: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        state.value = it
    }
}
