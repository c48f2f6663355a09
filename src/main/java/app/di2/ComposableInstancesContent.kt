/*
 * Renders the startup content inside a composition local that holds the activity's composable
 * instances provider. The startup provider is read back from that same local, so the lookup must
 * stay inside the provider block.
 */
package app.di2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import composables.LocalComposableInstancesProvider
import ro.ixnenia.bringo.DeepLinkActivity
import startup.StartupContentProvider

class ComposableInstancesContent(
    private val activity: DeepLinkActivity
) {
    @Composable
    fun Content() {
        // Make the activity's composable instances available to the content below
        CompositionLocalProvider(LocalComposableInstancesProvider provides activity.composableInstancesProvider) {
            // Throws IllegalStateException if there is no entry for StartupContentProvider or the
            // entry has a different type.
            val startupContentProvider =
                LocalComposableInstancesProvider.current
                    .providers[StartupContentProvider::class.java] as? StartupContentProvider
                    ?: throw IllegalStateException("Unable to find '${StartupContentProvider::class.java}' provider.")
            startupContentProvider.content()()
        }
    }
}
