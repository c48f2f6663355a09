/*
 * On each ON_RESUME of the observed lifecycle, shows the invites loading state and starts an
 * invite URL load in the view model's scope; every other event is ignored.
 */
package app.loyalty.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.loyalty.InvitesListViewModel
import app.loyalty.InviteUrlSuspendLambda
import kotlinx.coroutines.launch

class ResumeLoadObserver(
    private val viewModel: InvitesListViewModel,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.loadingState.show()
            // The work is bound to the view model's scope, so a pause does not cancel it.
            viewModel.viewModelScope.launch { InviteUrlSuspendLambda(viewModel)() }
        }
    }
}
