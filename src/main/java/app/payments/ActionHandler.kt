/*
 * Routes payment-screen UI events. Back stops the loading state, and a leave-screen request sets
 * loading unless isBringoApiHost accepts the last loaded URL. Every other event is forwarded to
 * the view model.
 */
package app.payments

import app.ui.lazylist.UiEvent
import payments.viewmodel.OnlinePaymentViewModel
import com.google.accompanist.web.WebViewState

class ActionHandler(
    private val viewModel: OnlinePaymentViewModel,
    private val config: WebViewState,
) : (UiEvent) -> Unit {

    override fun invoke(action: UiEvent) {
        when (action) {
            is UiEvent.Back -> viewModel.setLoading(loading = false)
            is PaymentEvent.RequestLeaveScreen -> viewModel.setLoading(!isBringoApiHost(config.lastLoadedUrl))
            else -> viewModel.submitAction(action)
        }
    }

}
