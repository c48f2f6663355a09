/*
 * Reloads invites each time the observed lifecycle resumes. It hides the view model's loading
 * indicator and then runs InvitesSuspendLambda in viewModelScope, so the work is cancelled when
 * the view model is cleared rather than when the screen pauses.
 */
package app.loyalty.ui

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.loyalty.InvitesListViewModel
import app.loyalty.InvitesSuspendLambda

class LoyaltyResumeObserver(
    private val myViewModel: InvitesListViewModel
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            myViewModel.loadingState.hide()
            myViewModel.viewModelScope.launch {
                InvitesSuspendLambda(myViewModel)()
            }
        }
    }
}
