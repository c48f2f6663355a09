/*
 * Reports whether any currently visible lazy-list item has the group's name as its key, so list
 * items must be keyed by that name.
 */
package app.store.ui

import androidx.compose.foundation.lazy.LazyListState
import app.store.mapper.StoreGroup

internal class ItemKeyLookup(
    private val listState: LazyListState,
    private val group: StoreGroup
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // Returns false once the keyed item scrolls out of view or was never laid out.
        return listState.layoutInfo.visibleItemsInfo.any { it.key == group.name }
    }
}
