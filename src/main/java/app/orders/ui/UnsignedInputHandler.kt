/*
 * Parses text input as an unsigned integer, clamps it to the min–max range and hands the result to
 * the callback and then the state. Input that fails to parse, such as "", "-3" or "1.5", clears
 * both.
 */
package app.orders.ui

import androidx.compose.runtime.MutableState

class UnsignedInputHandler(
    private val minValue: Int,
    private val maxValue: Int,
    private val onValueChanged: (String) -> Unit,
    private val valueState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        try {
            val num = it.toUInt()
            // Example with range 1..10: "25" becomes "10", and "007" becomes "7".
            val uInt = num.coerceIn(minValue.toUInt(), maxValue.toUInt()).toString()
            onValueChanged(uInt)
            valueState.value = uInt
        } catch (e: NumberFormatException) {
            onValueChanged("")
            valueState.value = ""
        }
    }
}
