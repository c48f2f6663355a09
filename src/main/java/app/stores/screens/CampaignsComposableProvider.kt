/*
 * Supplies campaign data and campaign composables to store screens. Each data getter finds the
 * activity from the composition's context and gets the Hilt CampaignsViewModel scoped to it, so
 * all getters in one activity share one viewmodel and its state flow. Counts and lists filter that
 * state's campaignsList by store slug, id or typeName, keeping only campaigns whose isVisible() is
 * true. The screen getters return lambdas that capture their arguments, and CampaignItem turns a
 * Campaign into an Item for the tracking callbacks.
 */
package app.stores.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.ViewModelStoreOwner
import app.util3.ActivityUtils
import androidx.hilt.navigation.compose.hiltViewModel
import campaigns.data.CampaignsViewModel
import app.campaign.ui.CampaignsHorizontalListRoute
import app.campaign.ui.CampaignsScreen
import campaign.mapper.Campaign
import campaigns.data.Item
import image.ImageBo

class CampaignsComposableProvider : CampaignsProvider {

    @Composable
    override fun getCampaignDescriptions(campaignIds: List<Long>): List<String> {
        // The `as` cast throws if the found activity is not a ViewModelStoreOwner; scoping to the
        // activity rather than a nearer owner is what makes every getter reach the same viewmodel.
        val owner = ActivityUtils.findActivity(LocalContext.current) as ViewModelStoreOwner
        val viewModel: CampaignsViewModel = hiltViewModel(viewModelStoreOwner = owner)
        return viewModel.getCampaignTexts("description", campaignIds)
    }

    @Composable
    override fun getCartInfo(storeSlug: String): List<String> {
        val owner = ActivityUtils.findActivity(LocalContext.current) as ViewModelStoreOwner
        val viewModel: CampaignsViewModel = hiltViewModel(viewModelStoreOwner = owner)

        // Reading state.value takes the list once without subscribing, so these ids reflect the
        // state at this composition only.
        val data = viewModel.state.value.campaignsList.filter {it.storeSlug == storeSlug && it.isVisible() }.map { it.id }
        return viewModel.getCampaignTexts("cartInfo",data)
    }
    @Composable
    override fun getStoreCampaignCountState(storeSlug:String): State<Int> {
        val owner = ActivityUtils.findActivity(LocalContext.current) as ViewModelStoreOwner
        val viewModel: CampaignsViewModel = hiltViewModel(viewModelStoreOwner = owner)
        // The State holds 0 until the first emission, then the visible campaign count for this
        // store from each emitted state; collection stops when the caller leaves composition.
        return produceState(initialValue = 0) {
            viewModel.state.collect {
                val filtered = it.campaignsList.filter { it.storeSlug == storeSlug && it.isVisible()}.size
                value = filtered
            }
        }
    }

    @Composable
    override fun getAllCampaignsCount(): State<Int> {
        val owner = ActivityUtils.findActivity(LocalContext.current) as ViewModelStoreOwner
        val viewModel: CampaignsViewModel = hiltViewModel(viewModelStoreOwner = owner)
        val uiState = viewModel.state.collectAsState()


        // Keyed on the state object, so the count is recomputed only when a new state arrives. For
        // example, three visible campaigns, two with an empty typeName, give 2.
        return remember(uiState.value) {
            mutableStateOf(
                uiState.value.campaignsList.filter {
                    it.typeName == "" && it.isVisible()
                }.size
            )
        }
    }

    @Composable
    override fun getCampaignsScreen(
        storeSlug: String,
        storeName: String,
        initialQuantity: String?,
        navDestinations: Map<*, Any>,
        contentPadding: PaddingValues
    ): @Composable () -> Unit {
        // The arguments are captured now; CampaignsHorizontalListRoute runs only when the caller invokes
        // the lambda in composition.
        return {
            CampaignsHorizontalListRoute(
                storeSlug,
                storeName,
                initialQuantity,
                // The app's destinations by their class, as the campaign actions' handler reads them.
                @Suppress("UNCHECKED_CAST") (navDestinations as Map<String, Any>),
                contentPadding
            )
        }
    }

    @Composable
    override fun getCampaignsTracking(
        storeType: String,
        startOffset: Boolean,
        canTrack: (Any?) -> Boolean,
        enabled: ((Any?) -> Unit)?
    ): @Composable () -> Unit {
       // Each value from CampaignsScreen is wrapped in a CampaignItem before canTrack or enabled
       // sees it; a null enabled stays null.
       return {
           CampaignsScreen(
               storeType,
               startOffset,
               { canTrack(CampaignItem(it)) },
               enabled?.let { shown -> { shown(CampaignItem(it)) } },
           )
       }
    }

    @Composable
    override  fun getCampaignsByIds(campaignIds : List<Long> ) : ArrayList<Campaign> {
        val owner = ActivityUtils.findActivity(LocalContext.current) as ViewModelStoreOwner
        val viewModel: CampaignsViewModel = hiltViewModel(viewModelStoreOwner = owner)
        val uiState = viewModel.state.collectAsState()
       // Output follows campaignsList order, not campaignIds order, and repeated ids in
       // campaignIds do not repeat a campaign.
       return  uiState.value.campaignsList.filterTo(ArrayList()) {
            it.id in campaignIds &&  it.isVisible() }
    }
}

/** A campaign as the Item that the store list's campaign filter and its shown-campaigns record take. */
private class CampaignItem(private val campaign: Campaign) : Item {
    override fun getName(): String = campaign.name
    override fun getDescription(): String = campaign.productNotes
    override fun getLabel(): String = campaign.typeName
    override fun getIcon(): ImageBo = campaign.icon
    override fun getId(): Long = campaign.id
}
