package app.textaction

import app.stores.screens.CampaignDetailAction

// Forwards a clicked hyperlink as an action.
class HyperlinkClickLambda(
    private val onClick: (CampaignDetailAction) -> Unit,
) : (String) -> Unit {
    /**
     * The link string is passed on unchanged inside OpenHyperlink.
     */
    override fun invoke(hyperlink: String) {
        onClick(CampaignDetailAction.OpenHyperlink(hyperlink))
    }

}
