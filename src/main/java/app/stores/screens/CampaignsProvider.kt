/*
 * Sets out the composable-only contract through which screens get campaign data and UI from the
 * campaigns feature. Every member is @Composable, so callers must invoke it during composition.
 */
package app.stores.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import campaign.mapper.Campaign

/**
 * The campaign pieces other screens take from the campaigns feature, registered in the
 * composable providers under this class.
 */
interface CampaignsProvider {

    @Composable
    fun getCampaignDescriptions(campaignIds: List<Long>): List<String>

    @Composable
    fun getCartInfo(storeSlug: String): List<String>

    /**
     * The count comes back as a State, so a caller that reads its value recomposes when the count
     * changes.
     */
    @Composable
    fun getStoreCampaignCountState(storeSlug: String): State<Int>

    @Composable
    fun getAllCampaignsCount(): State<Int>

    /**
     * Returns the screen as a lambda instead of drawing it, so the caller decides where to compose
     * it, for example inside its own padding.
     */
    @Composable
    fun getCampaignsScreen(
        storeSlug: String,
        storeName: String,
        initialQuantity: String?,
        navDestinations: Map<*, Any>,
        contentPadding: PaddingValues
    ): @Composable () -> Unit

    @Composable
    fun getCampaignsTracking(
        storeType: String,
        startOffset: Boolean,
        canTrack: (Any?) -> Boolean,
        enabled: ((Any?) -> Unit)?
    ): @Composable () -> Unit

    @Composable
    fun getCampaignsByIds(campaignIds: List<Long>): ArrayList<Campaign>
}
