/*
 * Renders one campaign's detail page, picked out by slug from the shared campaigns state.
 * CampaignDetailScreen gathers the view model, analytics, coroutine scope, keyboard controller and
 * language, and folds them into one CampaignActionHandler. CampaignDetailContent receives that
 * handler as a plain (UiEvent) -> Unit, so it stays free of dependencies. Every user interaction,
 * including back, flows into that single callback.
 */
package app.stores.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.analytics.LocalAnalytics
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.languages.LanguageStore
import app.languages2.LanguagesDataSource
import app.ui.components.ScrollableBox
import app.ui.components2.ChipButton
import app.ui.lazylist.UiEvent
import app.util3.ActivityUtils
import campaigns.data.CampaignsViewModel
import campaigns.data.CampaignsViewState
import compose.navigation.NavDestination

@Composable
fun CampaignDetailScreen(
    campaignSlug: String,
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    entry: NavBackStackEntry
) {
    val context = LocalContext.current
    // The view model is scoped to the hosting activity
    val viewModel : CampaignsViewModel = hiltViewModel(ActivityUtils.findActivity(context) as ViewModelStoreOwner)
    // Collecting the flow as state recomposes the screen whenever the view model publishes a new
    // CampaignsViewState.
    val uiState by viewModel.state.collectAsState()
    val analytics = LocalAnalytics.current
    val scope = rememberCoroutineScope()
    val cancelable = LocalSoftwareKeyboardController.current
    val language: LanguagesDataSource = LanguageStore.languageStore.current.value
    // Each input is a remember key, so a new handler is built when any of them changes. For
    // example, switching language yields a new languageName and therefore a fresh handler.
    val action = remember (viewModel, navDestinations, cancelable, language.languageName, scope, analytics, context) {
        CampaignActionHandler(
            viewModel,
            navDestinations,
            cancelable,
            language.languageName,
            scope,
            analytics,
            context
        )
    }

    CampaignDetailContent(
        uiState, campaignSlug, navDestinations, action
    )
}

@Composable
fun CampaignDetailContent(
    uiState: CampaignsViewState,
    slug: String,
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    action: (UiEvent) -> Unit
) {
    // The lookup reruns only when campaignsList changes. It yields null when no campaign matches
    // the slug, for example before the list has loaded.
    val campaign = remember(uiState.campaignsList) {
        uiState.campaignsList.find {
            it.slug == slug
        }
    }
    // Starts expanded and survives recomposition. It is handed to StoreSearchScreen as
    // searchBarActive, so that screen can read and toggle it.
    val expandState = remember {
        mutableStateOf(true)
    }

    ScrollableBox(
        {
            // Empty strings keep the top bar laid out while the campaign is still null.
            CampaignTopBar(
                campaign?.name ?: "",
                campaign?.storeName ?: "",
                action
            )
        },
        uiState.loading,
        content = {
            StoreSearchScreen(
                li = campaign,
                onClick = { action(CampaignDetailAction.OpenSearch(it)) },
                searchBarActive = expandState,
                storesRenderByKey = navDestinations,
                action = action,
            )
        }
    )
}

@Composable
fun CampaignTopBar(
    title: String,
    subtitle: String,
    action: (UiEvent) -> Unit
) {
    // The whole chip acts as the back control, sending UiEvent.Back through the same callback as
    // the screen's other actions.
    ChipButton(
        content = {
            CampaignTopBarTitle(title, subtitle)
        },
        icon = {
            BackIcon()
        },
        onClick = {
            action(UiEvent.Back)
        }
    )
}
