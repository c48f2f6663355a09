package app.stores.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.policies.state.PolicyViewModel
import compose.navigation.NavDestination

@Composable
fun showStoreHome(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    // Resolved from the nearest ViewModelStoreOwner, so one instance survives recomposition and
    // configuration changes.
    val viewModel: PolicyViewModel = hiltViewModel<PolicyViewModel>()
    // Every viewState emission recomposes this function and refreshes title, header and web state.
    val uiState by viewModel.viewState.collectAsState()

    // Initialize WebView state
    val webState = rememberWebViewState(uiState.url)

    // Get header data
    val title = uiState.pageTitle
    DialogContents.showHeader(
        title = uiState.analyticsName,
    )

    showScreen(title = title, webState = webState, enableBackNavigation = true, onBack = { viewModel.onBack() })
}
