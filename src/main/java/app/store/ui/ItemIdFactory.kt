/*
 * Span lookup for a grid item that returns a span of id cells, ignoring the scope.
 */
package app.store.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ItemIdFactory(private val id: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override operator fun invoke(item: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(id)
}
