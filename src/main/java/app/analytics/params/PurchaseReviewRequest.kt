/*
 * Builds the purchase review analytics request: PurchaseReviewParams copies a filled Builder, and
 * PurchaseReviewRequestBuilder passes those params to the PurchaseReviewRequest constructor.
 * reviewRate and purchaseReviewId are required, while the text and store fields may stay null.
 */
package app.analytics.params

import app.analytics.AbstractEventAction
import app.analytics.AnalyticsEvent
import kotlin.properties.Delegates

class PurchaseReviewRequest(builder: AnalyticsEvent.Builder) :
    AbstractEventAction<PurchaseReviewRequest.PurchaseReviewParams, PurchaseReviewRequest.PurchaseReviewRequestBuilder>(builder) {

    class PurchaseReviewRequestBuilder(params: AbstractEventAction.Params) :
        AbstractEventAction.Builder<PurchaseReviewParams>(params)

    class PurchaseReviewParams(builder: Builder) : AbstractEventAction.Params(0) {
        val reviewRate: Double = builder.reviewRate
        val purchaseReviewId: String = builder.purchaseReviewId
        val reviewText: String? = builder.reviewText
        val reviewTitle: String? = builder.reviewTitle
        val storeId: String? = builder.storeId
        val storeCountryName: String? = builder.storeCountryName

        class Builder : AbstractEventAction.Params.Builder() {
            /**
             * A Double cannot be lateinit, so Delegates.notNull guards it instead; if the rate was
             * never assigned, reading it while PurchaseReviewParams copies it throws
             * IllegalStateException.
             */
            var reviewRate: Double by Delegates.notNull()
            lateinit var purchaseReviewId: String
            var reviewText: String? = null
            var reviewTitle: String? = null
            var storeId: String? = null
            var storeCountryName: String? = null
        }
    }
}
