package app.stores.data

import app.core.errors.ErrorInfo
import store.Store

/**
 * Combines store, loading and error states into [StoreHomeViewState].
 */
class StoreHomeStateCombiner(
    private val viewModel: StoreHomeViewModel
) {

    suspend fun combine(
        store: Store?,
        active: Boolean,
        loading: Boolean,
        error: ErrorInfo<*>?
    ): StoreHomeViewState {
        val navArgs = viewModel.navArgs
        // The filter's loading flag is read only when combining, so it refreshes only when one of
        // the four inputs changes.
        return StoreHomeViewState(
            store,
            active,
            viewModel.filter.isLoading(),
            navArgs,
            loading,
            error?.let { viewModel.handleError(it) }
        )
    }
}
