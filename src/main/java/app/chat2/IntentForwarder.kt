/*
 * Adapts an activity-result launcher into an (Intent) -> Unit callback that launches each intent
 * it receives.
 */
package app.chat2

import android.content.Intent

internal class IntentForwarder(
    private val handler: androidx.activity.compose.ManagedActivityResultLauncher<Intent, *>,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        handler.launch(intent)
    }
}
