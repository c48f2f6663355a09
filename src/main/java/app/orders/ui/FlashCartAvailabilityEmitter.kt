/*
 * Flow collector that, for each CartViewState, writes a Boolean? into the produced state; it is
 * null when cartId has no flashCartAvailability entry.
 */
package app.orders.ui

import app.orders.data.CartViewState

internal class FlashCartAvailabilityEmitter(
    private val state: androidx.compose.runtime.ProduceStateScope<Boolean?>,
    private val cartId: Long,
) : kotlinx.coroutines.flow.FlowCollector<CartViewState> {

    override suspend fun emit(value: CartViewState) {
        val isFlashAvailable = value.flashCartAvailability[cartId]
        state.value = when (isFlashAvailable) {
            null -> null

            // Example with cartId 5: no cart gives true; storeId 5 gives false; storeId 7 with
            // storeRegionId 5 gives false; storeId 7 with storeRegionId 9 gives true.
            true -> {
                val cartState = value.cart
                when {
                    cartState == null || cartState.storeId != cartId -> {
                        cartState == null || cartState.storeRegionId != cartId
                    }

                    else -> false
                }
            }

            else -> false
        }
    }
}
