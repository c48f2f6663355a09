/*
 * Reloads cards each time the observed lifecycle reaches ON_START, launching loadCards in
 * viewModelScope so the load is tied to the view model's lifetime rather than the lifecycle's.
 */
package app.loyalty.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.loyalty.LoyaltyViewModel
import kotlinx.coroutines.launch

internal class StartLifecycleObserver(
    private val viewModel: LoyaltyViewModel,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_START -> viewModel.viewModelScope.launch { viewModel.loadCards() }
            else -> Unit
        }
    }
}
