/*
 * Picks the first shipping method whose code is planned_order and passes its slots, or an empty
 * list if there is none, to ShippingSlotPicker. The cart's current slot is the selection and is
 * null when there is no cart.
 */
package app.orders.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.orders.data.CheckoutViewState

/**
 * Slot picker for the planned-order shipping method.
 */
class PlannedOrderSection(
	private val state: CheckoutViewState,
	private val onSlotClick: Function1<*, *>
) {
	@Composable
	operator fun ColumnScope.invoke() {
		val plannedOrderMethod = state.shippingMethods.firstOrNull { it.code == "planned_order" }
		ShippingSlotPicker(
			slots = plannedOrderMethod?.slots.orEmpty(),
			selected = state.cart?.shippingSlot,
			onSelect = onSlotClick as (SlotSelectAction) -> Unit
		)
	}
}
