package app.loyalty.ui

/**
 * list[index] throws IndexOutOfBoundsException for an index outside the list.
 */
class ItemAtIndex(
    private val list: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Reads the item at the index and always yields null
        return list[index]?.let { null }
    }
}
