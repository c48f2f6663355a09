/*
 * Holds the store-list screen state: the query-filtered groups, all groups, a loading flag and an
 * error.
 */
package app.stores.data

import app.core.errors.ErrorInfo
import app.store.mapper.StoreGroup

/**
 * Immutable state object for store listing screen.
 */
data class StoresViewState(
    val typeItems: List<StoreGroup>,
    val unfilteredTypeItems: List<StoreGroup>,
    val loading: Boolean,
    val error: ErrorInfo<*>?
) {
    /**
     * Empty lists, not loading, no error; EMPTY is built from this constructor.
     */
    constructor() : this(emptyList<StoreGroup>(), emptyList(), false, null)

    companion object {
        val EMPTY = StoresViewState()
    }
}
