/*
 * Maps each list index to a key.
 */
package app.categories.home

class ItemKeyProvider(
    private val items: List<Any>
) : (Int) -> Any? {

    /**
     * Any in-range index returns null, since run discards the item. An out-of-range index throws.
     */
    override fun invoke(index: Int) = items[index]?.run { null }
}
