package app.loading

import androidx.compose.runtime.Composable

/**
 * Provides the content of the loading screen.
 *
 * @return The composable loading screen content.
 */
class LoadingScreenContent : ScreenContent {
    /**
     * The returned lambda renders LoadingScreenPreview, not the stateful LoadingScreen overloads.
     */
    @Composable
    override fun content(): @Composable () -> Unit = { LoadingScreenPreview() }
}
