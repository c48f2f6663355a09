/*
 * Handles a tap on a payment-method row, either selecting the method or toggling the shared
 * expanded state.
 */
package app.orders.ui

import androidx.compose.runtime.MutableState
import app.cart.mapping.PaymentMethod

internal class MealTicketClickHandler(
    private val item: PaymentMethod,
    private val selectedLabel: MutableState<String?>,
    private val isSingleSelection: Boolean,
    private val onSelect: (CartAction.SelectPaymentMethod) -> Unit,
    private val expandedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke(): Unit {
        with(item) {
            // Meal tickets never overwrite the selected label.
            if (type != "meal_tickets") {
                selectedLabel.value = type
            }
            if (expandedState.value) {
                // Expanded single-selection lists select only meal tickets and then collapse;
                // tapping another type there just collapses the list.
                if (!isSingleSelection || type == "meal_tickets") {
                    onSelect(CartAction.SelectPaymentMethod(mainCode = type))
                    if (isSingleSelection && type == "meal_tickets") {
                        expandedState.value = false
                    }
                } else {
                    expandedState.value = !expandedState.value
                }
            } else {
                // A collapsed list only expands, and nothing is selected.
                expandedState.value = !expandedState.value
            }
        }
    }
}
