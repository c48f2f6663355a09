package app.cart.model

import ro.ixnenia.bringo.orders.data.cart.ShippingSlotBo

/**
 * Slot checks for a cart's shipping method. The slots come grouped by day, as in
 * ShippingMethodBo.slots.
 */
class CartShippingMethod {
    companion object {
        /**
         * True when a slot of [day] (of any day when [day] is null) can still be chosen.
         */
        @JvmStatic
        fun hasAvailableSlots(day: String?, slots: List<Pair<String, List<ShippingSlotBo>>>?): Boolean =
            slots.orEmpty().any { (slotDay, daySlots) -> (day == null || slotDay == day) && daySlots.any { it.available } }
    }
}
