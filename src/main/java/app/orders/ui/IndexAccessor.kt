package app.orders.ui

// Item lookup that never yields a content type
internal class IndexAccessor(private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // A bad index still throws IndexOutOfBoundsException, though the element is discarded.
        items[index]
        return null
    }
}
