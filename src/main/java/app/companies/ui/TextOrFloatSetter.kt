/*
 * Setter that writes a string state when kind is 0 and a float state for any other kind.
 */
package app.companies.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
internal class TextOrFloatSetter(private val kind: Int, private val state: MutableState<*>) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            // A state or value of the wrong type for the kind throws ClassCastException.
            0 -> (state as MutableState<String>).value = value as String
            else -> (state as MutableFloatState).floatValue = value as Float
        }
    }
}
