/*
 * String setter whose two kind branches both assign the received text to the same state.
 */
package app.companies.ui

import androidx.compose.runtime.MutableState

internal class TextValueSetter(private val kind: Int, private val state: MutableState<String>) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        when (kind) {
            0 -> state.value = it
            else -> state.value = it
        }
    }
}
