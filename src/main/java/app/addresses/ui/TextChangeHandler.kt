package app.addresses.ui

import androidx.compose.runtime.MutableState

private class TextChangeHandler(
    private val textState: MutableState<String>,
    private val onChange: (String) -> Unit,
) : Function1<Any, Unit> {

    /**
     * State is updated before onChange runs, so the callback sees the new text already stored.
     */
    override fun invoke(arg: Any) {
        val newValue = arg as String
        textState.value = newValue
        onChange(newValue)
    }
}
