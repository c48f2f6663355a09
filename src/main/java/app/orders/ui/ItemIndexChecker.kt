package app.orders.ui

// Content type of the item at a given index; all items share the null type.
class ItemIndexChecker(
    private val items: List<*>,
) : Function1<Int, Any?>{
    override operator fun invoke(index: Int): Any? {
        // Indexing throws for an out-of-range index before null is returned.
        items[index]
        return null
    }
}
