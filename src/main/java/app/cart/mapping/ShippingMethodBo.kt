/*
 * Describes one shipping method, with its slots grouped under day labels, and decides whether it
 * can be offered.
 */
package app.cart.mapping

import ro.ixnenia.bringo.orders.data.cart.ShippingSlotBo

data class ShippingMethodBo(
    val type: String,
    val code: String,
    val name: String,
    val description: String,
    val price: Int,
    val hoursBeforeClose: Int,
    val minutesBeforeClose: Int,
    val slots: List<Pair<String, List<ShippingSlotBo>>>,
) {
    /**
     * Checks run in order: click_and_collect is refused when disabled or when isPaid is true, and
     * planned_order depends only on having slots. Every other type returns the available flag.
     */
    fun isAvailable(available: Boolean, clickAndCollectEnabled: Boolean, isPaid:Boolean?): Boolean {
        if (type == "click_and_collect" && !clickAndCollectEnabled) {
            return false
        } else if (type == "click_and_collect" && isPaid == true) {
            return false
        } else if (type == "planned_order" && slots.isEmpty()) {
            return false
        } else if (type == "planned_order") {
            return true
        }
        return available
    }

    /**
     * True when any day group holds an equal slot; a null slot matches nothing.
     */
    fun containsSlot(slot: ShippingSlotBo?): Boolean {
        return slots.any { slot in it.second }
    }
}
