/*
 * Watches the view model's local cart id and, for each non-empty id, may re-send a points payment,
 * then loads that cart and clears the pending secondary payment flag. observe suspends for as long
 * as the localCartId flow emits. PointsPaymentCollector does all the work, reading cart state from
 * the view model and calling through its cart repository.
 */
package app.orders.data

import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.orders.data.cart.PointsAsPaymentReq

internal class CheckoutPointsObserver(private val viewModel : CheckoutViewModel) {


     suspend fun observe() {
        viewModel.localCartId.collect(PointsPaymentCollector(viewModel))
    }


    class PointsPaymentCollector(private val viewModel : CheckoutViewModel) : FlowCollector<String> {
        override suspend fun emit(value : String) {
            // Empty ids are ignored, so nothing below runs and the pending flag stays as it was.
            if (value.isNotEmpty()) {
                val shippingType = viewModel.cart.value?.shippingType
                // The points branch needs both a shipping type and a cart id; without either, the
                // code goes straight to cartGet.
                if (!shippingType.isNullOrEmpty()) {
                    viewModel.cart.value?.id?.let { orderId ->
                        viewModel.cartRepository.fetchCartById(orderId)
                        // payWithPoints is read from the view model's cart after fetchCartById has
                        // been called.
                        var paymentState = viewModel.cart.value?.payWithPoints == true
                        if (paymentState) {
                            val request = PointsAsPaymentReq(true)
                            val remoteDataSource = viewModel.cartRepository.remoteDataSource
                            // The points request goes through the repository's remote data source,
                            // using the current language name, the cart id and a request with
                            // true.
                            remoteDataSource.networkRequestExecutor.execute(
                                { remoteDataSource.privateApiService.payWithPoints(remoteDataSource.languagesInteractor.getCurrentLanguage().languageName, orderId, request) },
                                { it }
                            )
                        }
                    }
                }
                // Runs for every non-empty id, whether or not the points branch ran.
                viewModel.cartRepository.cartGet(value, null)
                viewModel.isSecondaryPaymentPending.value = false
            }
        }


    }


}
