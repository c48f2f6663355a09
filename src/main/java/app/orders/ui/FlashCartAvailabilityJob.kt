package app.orders.ui

import app.orders.data.CartViewModel

/**
 * Keeps the flash availability of [cartId] up to date in the produced state.
 */
internal class FlashCartAvailabilityJob(
    private val viewModel: CartViewModel,
    private val cartId: Long,
) {

    /**
     * Runs for as long as uiState is collected, and writes each state into scope.
     */
    suspend operator fun invoke(
        scope: androidx.compose.runtime.ProduceStateScope<Boolean?>
    ) {
        viewModel.uiState
            .collect(FlashCartAvailabilityEmitter(scope, cartId))
    }
}
