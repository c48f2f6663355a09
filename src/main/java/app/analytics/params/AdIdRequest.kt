/*
 * Defines the ad-identifier analytics request: an AdIdParams is filled from its mutable
 * AdIdParamsBuilder, then wrapped by AdIdRequestBuilder, whose result the AdIdRequest constructor
 * takes. Only adId is required; constructing AdIdParams from a builder whose adId was never
 * assigned throws UninitializedPropertyAccessException.
 */
package app.analytics.params

import app.analytics.AbstractEventAction
import app.analytics.AnalyticsEvent

class AdIdRequest(builder: AnalyticsEvent.Builder) :
    AbstractEventAction<AdIdRequest.AdIdParams, AdIdRequest.AdIdRequestBuilder>(builder) {

    class AdIdParams(builder: AdIdParamsBuilder) : AbstractEventAction.Params(0) {
        val adId: String
        val adIdType: String?
        val adIdSource: String?

        init {
            this.adId = builder.adId
            this.adIdType = builder.adIdType
            this.adIdSource = builder.adIdSource
        }

        class AdIdParamsBuilder : AbstractEventAction.Params.Builder() {
            lateinit var adId: String
            var adIdType: String? = null
            var adIdSource: String? = null
        }
    }

    class AdIdRequestBuilder(params: AbstractEventAction.Params) :
        AbstractEventAction.Builder<AdIdParams>(params)
}
