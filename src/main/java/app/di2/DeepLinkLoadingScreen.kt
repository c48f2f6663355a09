package app.di2

import androidx.compose.runtime.Composable
import app.loading.ui.LoadingIndicator
import app.loading.ui.LoadingLayout

/** Shown while the deep link is analysed, before the app opens on its target. */
@Composable
fun DeepLinkLoadingScreen() {
    LoadingLayout { LoadingIndicator() }
}
