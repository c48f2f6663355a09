/*
 * Writes a value into shared state, casting it to String when kind is 0 and to Boolean otherwise.
 * A null value or a value of the wrong type makes the cast throw.
 */
package app.addresses.ui

import androidx.compose.runtime.MutableState

class StateSetter(
    private val kind: Int,
    private val state: MutableState<Any?>
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> state.value = value as String
            else -> state.value = value as Boolean
        }
    }
}
