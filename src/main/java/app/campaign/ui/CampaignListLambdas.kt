/*
 * Holds shared lambdas: a list key taken from the campaign id, and a setter for a callback.
 */
package app.campaign.ui

import app.ui.node.CallbackNode

object CampaignListLambdas {
    val KEY: (Int, Campaign) -> Any = { _, campaign -> campaign.id }

    val SET_CALLBACK: CallbackNode.((Any?) -> Unit) -> Unit = { this.callback = it }
}
