/*
 * Adapts an (index, item) callback into an index-only function over a fixed list.
 */
package app.loyalty.ui

class IndexedItemAction<T>(
    val callback: (Int, T) -> Any,
    val items: List<T>,
): ((Int) -> Any) {

    override fun invoke(itemIndex: Int): Any {
        return callback(itemIndex, items[itemIndex])
    }

}
