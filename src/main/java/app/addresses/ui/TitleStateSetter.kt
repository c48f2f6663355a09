/*
 * Replaces the title held in valueState with each string passed in.
 */
package app.addresses.ui

import androidx.compose.runtime.MutableState

class TitleStateSetter(private val valueState: MutableState<String>) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        valueState.value = p1
    }
}
