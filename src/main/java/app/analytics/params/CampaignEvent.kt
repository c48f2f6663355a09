/*
 * Describes a campaign analytics event whose parameters are four required strings: source, medium,
 * title and term. Params.Builder collects them, and Params copies them once when it is
 * constructed.
 */
package app.analytics.params

import app.analytics.AnalyticsEvent
import app.analytics.AbstractEventAction

class CampaignEvent constructor(builder: AnalyticsEvent.Builder) :
    AbstractEventAction<CampaignEvent.Params, CampaignEvent.Builder>(builder) {

    class Builder constructor(params: AbstractEventAction.Params) :
        AbstractEventAction.Builder<Params>(params)

    /**
     * Every builder field read here is lateinit, so reading one that was never assigned throws
     * UninitializedPropertyAccessException. All four must therefore be set before Params is
     * created.
     */
    class Params constructor(builder: Builder) : AbstractEventAction.Params() {
        val source = builder.source
        val medium = builder.medium
        val title = builder.title
        val term = builder.term

        class Builder : AbstractEventAction.Params.Builder() {
            lateinit var source: String
            lateinit var medium: String
            lateinit var title: String
            lateinit var term: String
        }
    }
}
