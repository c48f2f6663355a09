package app.addresses.ui

import androidx.compose.runtime.MutableState

/**
 * Overwrites textState with the latest string it receives.
 */
private class FieldValueSetterExtra(
    private val textState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        textState.value = value
    }
}
