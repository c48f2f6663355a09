/*
 * Suspends for 15 seconds (15000 ms), then asks the view model to open order details.
 */
package app.orders.data

import kotlinx.coroutines.delay

internal class CheckoutCompleteDelay(private val viewModel: CheckoutCompleteViewModel) {
    suspend fun run() {
        delay(15000)
        viewModel.openOrderDetails()
    }
}
