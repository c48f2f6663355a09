package app.addresses.ui

import androidx.compose.runtime.MutableState

/**
 * Writes every incoming string into textState, unchanged.
 */
private class FieldValueSetterAlt(
    private val textState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        textState.value = value
    }
}
