/*
 * Shows the startup content on a themed surface. Once the observed state holds a deep-link URI, it
 * rewrites the URI through the loading subgraph, starts MainActivity with it, and closes this
 * activity. The performance trace is stopped just before that hand-off.
 */
package app.di2

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.google.firebase.perf.metrics.Trace
import ro.ixnenia.bringo.DeepLinkActivity
import ro.ixnenia.bringo.MainActivity
import ro.ixnenia.bringo.loading.navigation.LoadingNavigationSubgraph

class DeepLinkRedirect(
    private val deepLinkUri: State<Uri?>,
    private val activity: DeepLinkActivity,
    private val performanceTrace : Trace
) {
    @Composable
    fun Content() {
        val backgroundColor = MaterialTheme.colorScheme.background
        Surface(color = backgroundColor) {
            ComposableInstancesContent(activity).Content()
        }

        // While the state holds null nothing else happens. Reading the State during composition
        // means a later non-null value recomposes this and triggers the redirect.
        deepLinkUri.value?.let { uri ->

            // Create an intent to open MainActivity with the given URI
            val mainIntent = Intent().apply {
                this.action = Intent.ACTION_VIEW

                // Throws IllegalStateException if the navigation graph provider has no
                // LoadingNavigationSubgraph, so the redirect cannot start without it.
                val loadingSubgraph =
                    activity.navigationGraphProvider.destinations[LoadingNavigationSubgraph::class.java] as? LoadingNavigationSubgraph
                        ?: throw IllegalStateException("Unable to find '${LoadingNavigationSubgraph::class.java}' destination.")
                this.data = loadingSubgraph.buildDeepLink(uri)

                // CLEAR_TASK together with NEW_TASK starts MainActivity in a fresh task and clears
                // the existing one.
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                component = ComponentName(activity, MainActivity::class.qualifiedName!!)
            }

            performanceTrace.stop()
            // Start MainActivity with the new intent and finish the current activity
            activity.startActivity(mainIntent)
            activity.finish()
        }
    }
}
