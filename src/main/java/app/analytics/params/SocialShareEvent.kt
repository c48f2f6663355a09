/*
 * Describes a social-share analytics event that holds the name of the social network. Params
 * copies it from Params.Builder when it is constructed.
 */
package app.analytics.params

import app.analytics.AnalyticsEvent
import app.analytics.AbstractEventAction

class SocialShareEvent constructor(builder: AnalyticsEvent.Builder) :
    AbstractEventAction<SocialShareEvent.Params, SocialShareEvent.Builder>(builder) {

    class Builder constructor(params: AbstractEventAction.Params) :
        AbstractEventAction.Builder<Params>(params)

    /**
     * socialNetwork is lateinit, so it must be assigned before this constructor runs, or
     * construction throws.
     */
    class Params constructor(builder: Builder) : AbstractEventAction.Params() {
        val socialNetwork = builder.socialNetwork

        class Builder : AbstractEventAction.Params.Builder() {
            lateinit var socialNetwork: String
        }
    }
}
