/*
 * Writes each received string into the shared MutableState unchanged, unlike CapitalizeAndSet.
 */
package app.addresses.ui

import androidx.compose.runtime.MutableState

class SetStateAction(private val state: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        state.value = it
    }
}
