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
        scope: n1.k2_2<Boolean?>
    ) {
        viewModel.uiState
            .collect(FlashCartAvailabilityEmitter(scope, cartId))
    }
}
