/*
 * Callback that overwrites the held MutableState with every String passed to it.
 */
package app.companies.ui

import androidx.compose.runtime.MutableState

class ValueStateSetter(
    val state: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        state.value = it
    }
}
