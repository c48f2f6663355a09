package app.orders.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** Lets a lazy grid item span two cells of its line. */
private class CartItemLambda : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * The scope is ignored, so every item gets span 2.
     */
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(2)
}
