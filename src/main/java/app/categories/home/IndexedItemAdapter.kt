/*
 * Exposes a list as an index-to-content function that receives both the index and the item.
 */
package app.categories.home

class IndexedItemAdapter(
    private val items: List<Any>,
    private val content: (Int, Any) -> Any
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        // An index outside the list throws IndexOutOfBoundsException before content runs.
        return items[index].let { content.invoke(index, it) }
    }
}
