/*
 * Fills a lazy list scope with one entry per url. It passes the url count, a ListIndexLookup over
 * urls and a LazyListItemContent, wrapped by v1.i_2 with 2039820996 and true, to g.
 */
package app.ui.components2

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class LazyListBuilder (
    val urls: List<*>,
    val labels: List<*>,
    val selectable: Boolean,
    val color: Long,
    val itemContent: Function2<*, *, *>,
    val onRetry: () -> Unit,
) : Function1<Any, Unit> {

    override fun invoke(
        lazyScope: Any,
    ) {
        val scope = lazyScope as i0.d0_2
        val items: List<*> = urls
        // Only urls sets the count; labels is not sized against it.
        val size: Int = items.size

        val indexLookup = ListIndexLookup(items)

        val rowContent =
            LazyListItemContent(items, items, labels, selectable, color, itemContent, onRetry)

        scope.g(size, null, indexLookup, v1.i_2(2039820996, true, rowContent))
    }
}
