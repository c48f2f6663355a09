/*
 * Routes country picker events. A picked country closes the picker, is stored and is reported to
 * the caller; Back only closes the picker; every other event goes to the view model.
 */
package app.countries.phone

import androidx.compose.runtime.MutableState
import app.countries.picker.CountryPickerViewModel
import countries.ui.CountryPickerEvent
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.countries.data.CountryBo

class CountrySelectionHandler(
    private val onCountrySelected: (CountryBo) -> Unit,
    private val presenter: CountryPickerViewModel,
    private val showingState: MutableState<Boolean>,
    private val selectedState: MutableState<CountryBo?>
) : (UiEvent) -> Unit {

    override fun invoke(action: UiEvent) {
        when {
            // The picker is hidden before the selection is stored and passed to onCountrySelected.
            action is CountryPickerEvent.PickCountry -> {
                showingState.value = false
                val selected = action.country
                selectedState.value = selected
                onCountrySelected(selected)
            }

            action is UiEvent.Back -> {
                showingState.value = false
            }

            else -> {
                // These events neither close the picker nor change the selection; the presenter
                // handles them.
                presenter.submitAction(action)
            }
        }
    }
}
