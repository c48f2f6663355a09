/*
 * Holds the campaign screen's list, loading flag and error for rendering.
 */
package campaigns.data

import app.core.errors.ErrorInfo
import campaign.mapper.Campaign

data class CampaignsViewState(
    val campaignsList: List<Campaign> = emptyList(),
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null,
) {
    companion object {
        /**
         * Initial state before any data arrives.
         */
        val EMPTY = CampaignsViewState()
    }
}
