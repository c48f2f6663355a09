/*
 * Builds a display label for an item configuration: an optional quantity prefix followed by its
 * translation in the mapper's locale.
 */
package app.orders.mapping

import app.localization.localize
import ro.ixnenia.bringo.orders.data.order.ItemConfigDto

class ItemConfigLabelMapper(val locale: String) : (ItemConfigDto) -> String {
    override fun invoke(itemConfig: ItemConfigDto): String {
        val configItem = itemConfig.configurationItem
        // Quantity 3 gives "3 x "; quantity 1 gets a prefix only when displayQuantity is set.
        val prefix =
            if (configItem.displayQuantity
                || itemConfig.quantity > 1
            ) "${itemConfig.quantity} x " else ""
        return prefix + (localize(locale, null, configItem.translations) ?: "")
    }
}
