/*
 * Callback that writes each received string into the held mutable state.
 */
package app.filters2

import androidx.compose.runtime.MutableState

internal class StateTextUpdater(private val `$state`: MutableState<String>) : (String) -> Unit {
    override fun invoke(p1: String) {
        `$state`.value = p1
    }
}
