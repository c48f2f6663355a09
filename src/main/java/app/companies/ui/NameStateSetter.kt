/*
 * Callback that stores each new String unchanged in the held MutableState.
 */
package app.companies.ui

import androidx.compose.runtime.MutableState

class NameStateSetter(
    val state: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        state.value = it
    }
}
