/*
 * Describes a payment-info analytics event that carries a transaction ID and a payment type.
 * Params.Builder gathers both, and Params copies them when it is constructed.
 */
package app.analytics.params

import app.analytics.AnalyticsEvent
import app.analytics.AbstractEventAction

class PaymentInfoEvent constructor(builder: AnalyticsEvent.Builder) :
    AbstractEventAction<PaymentInfoEvent.Params, PaymentInfoEvent.Builder>(builder) {

    class Builder constructor(params: AbstractEventAction.Params) :
        AbstractEventAction.Builder<Params>(params)

    /**
     * Both builder fields are lateinit, so each must be assigned before this constructor runs, or
     * reading it throws.
     */
    class Params constructor(builder: Builder) : AbstractEventAction.Params() {
        val transactionId = builder.transactionId
        val paymentType = builder.paymentType

        class Builder : AbstractEventAction.Params.Builder() {
            lateinit var transactionId: String
            lateinit var paymentType: String
        }
    }
}
