/*
 * Dispatches one call by mode. Mode 0 hands a UiEvent to the vouchers-add view model. Any other
 * mode validates a string through the change-password view model's fieldValidator and returns that
 * result.
 */
package app.loyalty.ui

import changepassword.ChangePasswordViewModel
import app.ui.lazylist.UiEvent
import app.loyalty.VouchersAddViewModel
import app.viewmodel2.BaseViewModel

class ActionForwarder2(
    val viewModel: BaseViewModel,
    val mode: Int
) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        return when (mode) {
            0 -> {
                val vouchersViewModel = viewModel as VouchersAddViewModel
                val event = param as UiEvent
                vouchersViewModel.submitAction(event)
                // Mode 0 yields Unit so it still fits the Any? return type.
                Unit
            }
            else -> {
                val changePasswordViewModel = viewModel as ChangePasswordViewModel
                val value = param as String
                changePasswordViewModel.fieldValidator.validate(value)
            }
        }
    }
}
