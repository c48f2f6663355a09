/*
 * Copies every text field change into the shared state that the email screen reads.
 */
package app.account.email

import androidx.compose.runtime.MutableState

internal class EmailTextChangeHandler(val state: MutableState<String>):(String)->Unit {
    override fun invoke(it: String) {
        state.value = it
    }
}
