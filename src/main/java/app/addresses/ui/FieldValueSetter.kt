package app.addresses.ui

import androidx.compose.runtime.MutableState

/**
 * Replaces textState with each new text value.
 */
private class FieldValueSetter(
    private val textState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        textState.value = value
    }
}
