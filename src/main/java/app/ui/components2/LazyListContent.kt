/*
 * Adds one lazy-list entry per ProductVariantBo. Each entry is drawn by ProductVariantListItem,
 * which gets the item plus the whole list, keys, header flag, seed and both builders.
 */
package app.ui.components2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

class LazyListContent(
    val items: List<ProductVariantBo>,
    val keys: List<Any>,
    val showHeader: Boolean,
    val seed: Long,
    val contentBuilder: @Composable () -> Unit,
    val headerBuilder: @Composable () -> Unit
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        scope.items(items) { item ->
            ProductVariantListItem(item, items, keys, showHeader, seed, contentBuilder, headerBuilder)
        }
    }
}
