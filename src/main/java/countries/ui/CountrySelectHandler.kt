/*
 * Text-change handler for the country filter: it stores the new field value and sends its text as
 * a Filter event.
 */
package countries.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class CountrySelectHandler(
    val onCountryChanged: (CountryPickerEvent.Filter) -> Unit,
    val selectedState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {

    override fun invoke(it: TextFieldValue) {
        // The state is written first so the field shows the typed text along with the filter
        // request.
        selectedState.value = it
        onCountryChanged(CountryPickerEvent.Filter(it.text))
    }
}
