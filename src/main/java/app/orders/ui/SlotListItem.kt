package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.orders.mapping.OrderBo

/**
 * Single slot entry in the orders list: an overview next to a column with
 *  - [StoreSection] when the slot has a store
 *  - optional [ActionRow], hidden when the slot is click&collect or the payment has not failed
 *  - [OrderDetailsSection]
 */
class SlotListItem(
	private val slot: OrderBo,
	private val onEvent: Function1<*, *>
) {
	@Composable
	operator fun LazyItemScope.invoke() {
		// Both halves use weight 1f, so each gets half the row width.
		Row {
			OrderOverview(
				Modifier
					.weight(1f)
					.padding(start = SlotItemStartPadding),
				slot
			)
			Column(
				modifier = Modifier.weight(1f)
			) {
				slot.store?.let { StoreSection(it, false, onEvent) }
				// Besides not being click&collect and having a failed payment, the slot must also
				// be completed or dispatched for the actions to show.
				if (!slot.isClickAndCollect() && OrderBo.hasFailedPayment(slot)
					&& (slot.isCompleted() || slot.isDispatched())
				) {
					ActionRow(slot, onEvent)
				}
				OrderDetailsSection(slot = slot, onEvent = onEvent)
			}
		}
	}
}
