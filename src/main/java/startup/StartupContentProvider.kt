package startup

import androidx.compose.runtime.Composable

/** Supplies the content shown while the app starts, before the main scaffold. */
interface StartupContentProvider {
    @Composable
    fun content(): @Composable () -> Unit
}
