/*
 * Supplies Kotlin's Grouping over cart-share items keyed by category name rather than id, so items
 * with a null name share one group.
 */
package ro.ixnenia.bringo.analytics.events

class ItemCategoryGrouping(val array: Array<CartShareEvent.Params.Item>) : Grouping<CartShareEvent.Params.Item, String?> {

    override fun sourceIterator(): Iterator<CartShareEvent.Params.Item> {
        return array.iterator()
    }

    override fun keyOf(element: CartShareEvent.Params.Item): String? {
        return element.itemCategoryName
    }
}
