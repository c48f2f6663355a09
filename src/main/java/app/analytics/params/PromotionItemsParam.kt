package app.analytics.params

import android.os.Bundle
import ro.ixnenia.bringo.analytics.events.SelectPromotionEvent

/**
 * The "items" entry of a select_promotion event: one bundle with the promotion's id and name, and
 * its creative name and slot when they are not blank. Read from the builder's params when invoked.
 */
class PromotionItemsParam(private val builder: SelectPromotionEvent.SelectPromotionEventBuilder) : Function0<Any?> {
    override fun invoke(): Any? {
        val item = (builder.params as SelectPromotionEvent.Params).item
        val bundle = Bundle()
        bundle.putLong("promotion_id", item.promotionId)
        bundle.putString("promotion_name", item.promotionName)
        item.creativeName?.takeIf { it.isNotBlank() }?.let { bundle.putString("creative_name", it) }
        item.creativeSlot?.takeIf { it.isNotBlank() }?.let { bundle.putString("creative_slot", it) }
        return Pair("items", listOf(bundle))
    }
}
