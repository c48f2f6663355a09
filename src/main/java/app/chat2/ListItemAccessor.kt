/*
 * Reads the list at an index, which throws when the index is out of range, and then returns null.
 */
package app.chat2

internal class ListItemAccessor(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
