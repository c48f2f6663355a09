/*
 * Passes the index and the store found at it to screens, returning whatever that produces.
 */
package app.stores

class IndexedItemMapper(
    private val screens: (Int, store.Store) -> Any,
    private val items: List<store.Store>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any {
        val item = items[index]
        return screens(index, item)
    }
}
