/*
 * Stores a selected option into a text state, writing an empty string when the selection is null.
 */
package app.account.screen

import androidx.compose.runtime.MutableState
import kotlin.Unit

internal class TextStateUpdater(private val valueState: MutableState<String>) : Function1<String?, Unit> {

    override fun invoke(it: String?) {
        valueState.value = it.orEmpty()
    }
}
