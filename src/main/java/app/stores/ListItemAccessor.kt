/*
 * Indexes into items, throwing if out of range, and always returns null.
 */
package app.stores

class ListItemAccessor(
    private val items: List<*>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
