package app.stores.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.policies.state.PolicyViewModel
import compose.navigation.NavDestination
import analytics.ScreenTracker
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.components.ScrollableBox
import app.ui.components2.ChipButton

@Composable
fun showStoreHome(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    // Resolved from the nearest ViewModelStoreOwner, so one instance survives recomposition and
    // configuration changes.
    val viewModel: PolicyViewModel = hiltViewModel<PolicyViewModel>()
    // Every state emission recomposes this function and refreshes title, header and web page.
    val uiState by viewModel.state.collectAsState()

    // Get header data
    val title = uiState.pageTitle
    ScreenTracker.TrackScreen(uiState.analyticsName)

    ScrollableBox(
        topAppBar = { ChipButton(content = { Text(title) }, onClick = { viewModel.navigateUp() }) },
        isLoading = uiState.loading,
    ) {
        // The static page is shown in a WebView; a new url (another language) is loaded again.
        AndroidView(
            factory = { context -> WebView(context) },
            modifier = Modifier.fillMaxSize(),
            update = { webView -> if (uiState.url.isNotEmpty() && webView.url != uiState.url) webView.loadUrl(uiState.url) },
        )
    }
}
