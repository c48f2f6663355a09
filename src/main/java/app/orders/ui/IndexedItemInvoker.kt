package app.orders.ui

// Builds the key of the item at a given index.
class IndexedItemInvoker<T>(
    private val action: Function2<Int, T, Any>,
    private val items: List<T>,
) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any {
        // Throws IndexOutOfBoundsException when index is outside items.
        val item = items[index]
        return action(index, item)
    }
}
