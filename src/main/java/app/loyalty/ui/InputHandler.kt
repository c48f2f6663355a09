package app.loyalty.ui

import androidx.compose.runtime.MutableState
import kotlin.text.toIntOrNull
import kotlin.ranges.coerceIn

/**
 * Stores the text exactly as typed, with no filtering or length limit.
 */
internal fun textInputHandler(state: MutableState<String>): (String) -> Unit = { state.value = it }

// Keeps only the digits of the input, limited to 0..9999 (0 when there are no digits)
internal fun numberInputHandler(state: MutableState<Int>): (String) -> Unit = { input ->
    val digits = input.filter { it.isDigit() }
    state.value = digits.toIntOrNull()?.coerceIn(0, 9999) ?: if (digits.isEmpty()) 0 else 9999
}
