/*
 * Sends a "cancel_order" analytics event for one order. It reads the order from the view model's
 * state, builds payment-info params from the order id and a payment-type string, attaches the
 * transaction-id and payment-type params to the builder, and sends the event through the view
 * model's analytics.
 */
package app.orders.data

import app.analytics.params.PaymentInfoEvent
import app.analytics.params.PaymentTypeParam
import app.analytics.params.TransactionIdParam

class CancelOrderContinuation(
    private val viewModel: OrderViewModel,
    private val orderId: Long
) {

    suspend operator fun invoke() {
        val currentState = viewModel.state
        val analytics = viewModel.analytics

        val params = PaymentInfoEvent.Params(PaymentInfoEvent.Params.Builder().apply {
            transactionId = orderId.toString()
            // Joins the main and secondary payment method types with " + ", dropping null and
            // blank ones. A "card" main type with a blank secondary gives "card", and no order at
            // all gives an empty string.
            paymentType = listOf(currentState.value.order?.mainPayment?.method?.type,
                currentState.value.order?.secondaryPayment?.method?.type)
                .mapNotNull { it }
                .filter { it.isNotBlank() }
                .joinToString(" + ")
        })
        val builder = PaymentInfoEvent.Builder(params)
        builder.name = "cancel_order"
        builder.addParam(TransactionIdParam(builder))
        builder.addParam(PaymentTypeParam(builder))
        analytics.sendEvent(PaymentInfoEvent(builder))
    }

}
