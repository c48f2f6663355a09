/*
 * While in composition, keeps a ResumeRefreshObserver for the view model registered on the owner's
 * lifecycle. It removes the observer on leave, or when a different owner replaces the key.
 */
package app.loyalty.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.LifecycleOwner
import app.loyalty.LoyaltySettingsViewModel

@Composable
fun LifecycleObserverEffect2(
    lifecycleOwner: LifecycleOwner,
    viewModel: LoyaltySettingsViewModel
) {
    DisposableEffect(lifecycleOwner) {
        val observer = ResumeRefreshObserver(viewModel)
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
