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
        // The flash-cart flag is read from preferences only when combining, so it refreshes only
        // when one of the four inputs changes.
        return StoreHomeViewState(
            store,
            active,
            viewModel.storesLocalDataSource.isFlashCartInfoShown(),
            navArgs,
            loading,
            error?.let { viewModel.handleError(it) }
        )
    }
}
