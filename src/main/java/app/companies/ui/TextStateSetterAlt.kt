/*
 * Callback that writes every received string into the held mutable state.
 */
package app.companies.ui

import androidx.compose.runtime.MutableState

internal class TextStateSetterAlt(private val state: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        state.value = it
    }
}
