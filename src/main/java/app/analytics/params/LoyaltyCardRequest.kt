package app.analytics.params

import app.analytics.AbstractEventAction
import app.analytics.AnalyticsEvent
import app.cards.CardPairSupplier
import app.cards.CardParamSupplier

class LoyaltyCardRequest(builder: AnalyticsEvent.Builder) :
    AbstractEventAction<LoyaltyCardRequest.LoyaltyCardParams, LoyaltyCardRequest.LoyaltyCardRequestBuilder>(builder) {

    /**
     * Both builder fields are lateinit, so creating params before both are set throws.
     */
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
            name = "loyalty_card"
        }

        /**
         * All three actions take this builder; the two card suppliers share selector 1, so their
         * order here is the order they are added in.
         */
        fun build(): LoyaltyCardRequest {
            addParam(LoyaltyCardAddedParam(this, 0))
            addParam(CardParamSupplier(this, 1))
            addParam(CardPairSupplier(this, 1))
            return LoyaltyCardRequest(this)
        }
    }
}
