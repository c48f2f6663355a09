/*
 * Routes one argument by kind. Kind 0 wraps a string as AddressAction.InputValueChanged for an
 * address callback, and any other kind passes a UiEvent to a CountryPickerViewModel.
 */
package app.addresses.ui

import app.countries.picker.CountryPickerViewModel
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel

private class ActionDispatcher(
    private val kind: Int,
    private val target: Any,
) : Function1<Any, Unit> {

    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (AddressAction) -> Unit
                val query = arg as String
                callback(AddressAction.InputValueChanged(query))
            }

            else -> {
                val viewModel: BaseViewModel = target as CountryPickerViewModel
                val event = arg as UiEvent
                // Back navigates up instead of being submitted, so this path never hands Back to
                // submitAction.
                if (event is UiEvent.Back) {
                    viewModel.navigateUp()
                } else {
                    viewModel.submitAction(event)
                }
            }
        }
    }
}
