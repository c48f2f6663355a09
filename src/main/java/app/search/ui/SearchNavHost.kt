/*
 * Builds the barcode search route: it takes the view model scoped to the back stack entry,
 * collects its state, registers a scanner launcher and asks for camera permission with that
 * launcher as the follow-up. Scanned data goes to a ScanResultHandler bound to the view model, and
 * the top bar's back press calls navigateUp.
 */
package app.search.ui

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import compose.navigation.NavDestination
import permissions.RequestPermissionsWithRationale
import ro.ixnenia.bringo.ma.R
import app.banner2.ScanResultHandler
import app.search2.SearchByBarcodeViewModel
import app.search2.SearchByBarcodeViewState
import uicomponents.TopBar
import app.ui.lazylist.UiEvent

@Composable
fun SearchRoute(
    navDestinations: Map<Class<out NavDestination>, @JvmSuppressWildcards NavDestination>,
    entry: NavBackStackEntry,
) {
    // Passing entry ties the view model to this destination's back stack entry, so it lives as
    // long as that entry.
    val viewModel: SearchByBarcodeViewModel = hiltViewModel(entry)
    val state by viewModel.uiState.collectAsState()
    val barcodeScanner = viewModel.barcodeScanner
    // remember keeps the first options object across recompositions instead of calling
    // createScanOptions each time.
    val scanOptions = remember { mutableStateOf(barcodeScanner.createScanOptions()) }

    // Each result builds a fresh ScanResultHandler for the view model and feeds it the data.
    val rememberBarcodeScanner = rememberLauncherForActivityResult(
        barcodeScanner.createScanner()
    ) { barcodeData ->
        ScanResultHandler(viewModel)(barcodeData)
    }
    RequestPermissionsWithRationale(
        Manifest.permission.CAMERA,
        { rememberBarcodeScanner.launch(scanOptions.value) },
        stringResource(R.string.search_camera_permission_rationale),
        null,
        null,
    )
    SearchBarContainer(
        state,
        viewModel::submitAction,
        { viewModel.navigateUp() },
    )
}


/**
 * Shows the screen's title in a top bar.
 */
@Composable
private fun SearchBarContainer(
    state: SearchByBarcodeViewState,
    onSearchQueryChange: (UiEvent) -> Unit,
    onBack: () -> Unit,
) {
    TopBar(text = stringResource(R.string.search_title), onBack = onBack)
}
