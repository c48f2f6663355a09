/*
 * Builds the loyalty card analytics event: both strings are copied from LoyaltyCardParamsBuilder
 * into LoyaltyCardParams. LoyaltyCardRequestBuilder then names the event and registers its two
 * parameters before it constructs a LoyaltyCardRequest from itself.
 */
package app.analytics.params

import app.analytics.AbstractEventAction
import app.analytics.AnalyticsEvent

class LoyaltyCardRequest(builder: AnalyticsEvent.Builder) :
    AbstractEventAction<LoyaltyCardRequest.LoyaltyCardParams, LoyaltyCardRequest.LoyaltyCardRequestBuilder>(builder) {

    class LoyaltyCardParams(builder: LoyaltyCardParamsBuilder) : AbstractEventAction.Params(0) {

        val loyaltyCardAdded: String
        val loyaltyCardProvider: String

        init {
            this.loyaltyCardAdded = builder.loyaltyCardAdded
            this.loyaltyCardProvider = builder.loyaltyCardProvider
        }

        class LoyaltyCardParamsBuilder : AbstractEventAction.Params.Builder() {

            lateinit var loyaltyCardAdded: String

            lateinit var loyaltyCardProvider: String
        }
    }

    class LoyaltyCardRequestBuilder(params: LoyaltyCardParams) :
        AbstractEventAction.Builder<LoyaltyCardParams>(params) {

        init {
            // The name is set in init, so it is already in place before build registers any
            // parameter.
            name = "loyalty_card"
        }

        /**
         * The added action first, then the card provider.
         */
        fun build(): LoyaltyCardRequest {
            addParam(LoyaltyCardAddedParam(this, 0))
            // The lambda reads params when it is invoked, not when build runs, so it sees whatever
            // params the builder holds at that later time.
            addParam { "LOYALTY_CARD_PROVIDER" to params.loyaltyCardProvider }
            return LoyaltyCardRequest(this)
        }
    }
}
