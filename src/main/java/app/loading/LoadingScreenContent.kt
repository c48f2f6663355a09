package app.loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import startup.StartupContentProvider

/**
 * Provides the content of the loading screen.
 *
 * @return The composable loading screen content.
 */
class LoadingScreenContent : StartupContentProvider {
    /**
     * The returned lambda renders LoadingScreenPreview, not the stateful LoadingScreen overloads.
     */
    @Composable
    override fun content(): @Composable () -> Unit = { LoadingScreenPreview().invoke(currentComposer, 0) }
}
