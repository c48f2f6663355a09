package app.ui.compose

import app.analytics.params.CampaignEvent

/**
 * The "campaign" entry (the campaign title) of a campaign event, read from the builder's params
 * when invoked. [kind] 1 is the campaign-event form, the only one in use.
 */
class ScreenSourceParam(private val event: CampaignEvent.Builder, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = Pair("campaign", event.params.title)
}
