/*
 * Exposes the screen's active campaigns as a StateFlow, records a select_promotion analytics event
 * and navigates when a campaign is opened, and serves note texts for given campaign ids. Loading
 * starts in init, and state combines the campaign results with the loading flag and the error
 * stream, keeping only campaigns whose period contains the current time. getCampaignTexts reads
 * the latest state snapshot, so it finds nothing until a combined value has arrived.
 */
package campaigns.data

import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.analytics.params.ListIdParam
import app.analytics.params.ListNameParam
import app.analytics.params.PromotionItemsParam
import app.core.errors.ErrorInfo
import app.core.errors.ErrorManager2
import app.resource.extractData
import app.stores.screens.CampaignDetailAction
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import campaign.mapper.Campaign
import campaigns.domain.CampaignsListGet
import compose.navigation.NavigationManager
import compose.navigation.NavigationOptions
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.analytics.events.SelectPromotionEvent
import java.time.ZonedDateTime

class CampaignsViewModel(
    private val analytics: Analytics,
    campaignsListGet: CampaignsListGet,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager,
) : BaseViewModel(errorManager, navigationManager) {
    /**
     * Initializers run in declaration order, so the load is requested before state is built and
     * starts collecting.
     */
    init {
        campaignsListGet.load(Unit)
    }

    /**
     * combine emits only after every source has emitted once; until then state holds
     * CampaignsViewState.EMPTY. Eagerly starts collecting in viewModelScope right away. Both date
     * checks are strict, so a campaign whose endsAt equals now is dropped.
     */
    val state = combine(
        campaignsListGet.campaignsFlow.extractData(emptyList(), loadingState, errorManager),
        loadingState.asFlow(),
        errorManager.errorFlow(),
    ) { campaigns: List<Campaign>?, loading: Boolean, error: ErrorInfo<*>? ->
        val now = ZonedDateTime.now()
        // A missing start or end date leaves that side of the campaign period open.
        val activeCampaigns = campaigns.orEmpty().filter {
            (it.endsAt?.isAfter(now) ?: true) && (it.startsAt?.isBefore(now) ?: true)
        }

        // Errors pass through handleError before reaching the view; a null error leaves the field
        // null.
        val viewState = CampaignsViewState(
            campaignsList = activeCampaigns,
            loading = loading,
            error = error?.let { handleError(it) },
        )
        viewState
    }.stateIn(viewModelScope, SharingStarted.Eagerly, CampaignsViewState.EMPTY)

    /**
     * Example: with type "cartInfo", ids [1, 2] whose visible campaigns share cartNotes "X" give
     * ["X"]. An unknown type or absent notes give an empty list, since mapNotNull drops nulls and
     * distinct removes repeats.
     */
    fun getCampaignTexts(type: String, ids: List<Long>): List<String> {
        return state.value.campaignsList
            .filter { campaign -> campaign.id in ids && campaign.isVisible() }
            .mapNotNull {
                when (type) {
                    "cartInfo" -> it.cartNotes
                    "description" -> it.productNotes
                    else -> null
                }
            }
            .distinct()
    }

    override suspend fun processAction(action: UiEvent) {
        when (action) {
            is CampaignDetailAction.OpenCampaign -> {
                // Analytics runs in its own coroutine, so the navigation below does not wait for
                // the event to be built or sent.
                viewModelScope.launch {
                    // A missing index leaves creativeSlot null.
                    val promotionItem = SelectPromotionEvent.Params.Item(
                        promotionId = action.campaign.id,
                        promotionName = action.campaign.name,
                        creativeSlot = action.index?.toString(),
                        creativeName = action.creativeName,
                    )

                    val paramsBuilder = SelectPromotionEvent.Params.SelectPromotionParamsBuilder()
                    paramsBuilder.item = promotionItem
                    paramsBuilder.listId = action.campaign.storeSlug
                    paramsBuilder.listName = action.campaign.storeName
                    val selectPromotionEventParams = SelectPromotionEvent.Params(paramsBuilder)

                    val eventBuilder =
                        SelectPromotionEvent.SelectPromotionEventBuilder(params = selectPromotionEventParams)
                    eventBuilder.name = "select_promotion"
                    eventBuilder.addParam(PromotionItemsParam(eventBuilder))
                    val eventParams = eventBuilder.params
                    // A null or blank list id or name is left out of the event rather than sent
                    // empty.
                    eventParams.listId?.takeIf { it.isNotBlank() }?.let { eventBuilder.addParam(ListIdParam(it)) }
                    eventParams.listName?.takeIf { it.isNotBlank() }?.let { eventBuilder.addParam(ListNameParam(it)) }

                    SelectPromotionEvent(eventBuilder)
                        .also { analytics.sendEvent(it) }
                }

                // Navigation runs immediately after the launch, on the caller's coroutine.
                navigate(
                    "campaigns/campaign/" + action.campaign.slug,
                    NavigationOptions(),
                )
            }

            else -> super.processAction(action)
        }
    }
}
