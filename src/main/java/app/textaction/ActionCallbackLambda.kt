/*
 * When invoked, sends a barcode search with the campaign's barcode and store id, or does nothing
 * if there is no usable barcode.
 */
package app.textaction

import campaign.mapper.Campaign
import app.stores.screens.CampaignDetailAction

class ActionCallbackLambda(
    private val campaign: Campaign?,
    private val onAction: (CampaignDetailAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        val barcode = campaign?.barcode
        if (barcode.isNullOrBlank()) return

        // This line is only reached with a campaign present, because a null campaign gives a null
        // barcode, so the !! cannot fail.
        val storeId = campaign!!.storeId
        onAction(CampaignDetailAction.SearchByBarcode(barcode, storeId))
    }

}
