/*
 * Two-argument callback that pushes item changes into the search state and wakes its listeners.
 */
package app.capture

import app.stores.impl.ApiService

class LazyItemsUpdater(
    private val itemFilter: ItemFilter,
    private val searchState: AddressSearchState,
) : Function2<Int, ApiService, Unit> {
    override fun invoke(value: Int, item: ApiService) {
        // Items whose id is already in the filter's nodes are skipped, with no state change and no
        // signal.
        if (!itemFilter.nodes.contains(item.id)) {
            searchState.onItemChanged(value, item)
            // trySend never suspends, and a failed send is ignored here.
            searchState.updates.trySend(Unit)
        }
    }
}
