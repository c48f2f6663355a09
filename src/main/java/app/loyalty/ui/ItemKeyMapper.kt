/*
 * Span function for a lazy grid that makes every item take the full row width, whatever the column
 * count.
 */
package app.loyalty.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ItemKeyMapper : Function1<LazyGridItemSpanScope, GridItemSpan> {
    override fun invoke(p1: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(p1.maxLineSpan)
    }
}
