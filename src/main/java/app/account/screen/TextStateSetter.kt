/*
 * Writes each received string straight into state, with no validation or change.
 */
package app.account.screen

import androidx.compose.runtime.MutableState

class TextStateSetter(
    val state: MutableState<String>
): (String) -> Unit
{
    override fun invoke(value:  String)
    {
        state.value =value
    }
}
