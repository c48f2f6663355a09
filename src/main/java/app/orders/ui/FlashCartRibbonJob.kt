package app.orders.ui

import androidx.compose.runtime.ProduceStateScope
import app.orders.data.CartsViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Produces whether the flash cart ribbon is shown for [storeId]: only while the flash cart is
 * enabled, there is a current user and no existing cart belongs to this store.
 */
private class FlashCartRibbonJob(
    private val viewModel: CartsViewModel,
    private val storeId: Long,
    private val ribbonState: CartScreenFactory
) {
    suspend fun ProduceStateScope<Boolean>.runFlashCart() {
        // collectLatest cancels the block for a state still running when a newer one arrives, so
        // only the latest state sets the result.
        viewModel.uiState.collectLatest { state ->
            println("xxx FlashCart produceState for storeId:$storeId ${state.carts} ${ribbonState.settingsInteractor.isFlashCartEnabled()}")
            val isFlashCart =
                ribbonState.settingsInteractor.isFlashCartEnabled() &&
                        state.hasCurrentUser &&
                        state.carts.values.none {
                            // A cart counts for this store if either its storeId or its
                            // resolvedStoreId matches.
                            it.storeId == storeId || it.resolvedStoreId == storeId
                        }
            println("xxx FlashCart produceState for storeId:$storeId result=$isFlashCart")
            value = isFlashCart
        }
    }
}
