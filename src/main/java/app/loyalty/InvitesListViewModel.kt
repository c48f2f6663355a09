/*
 * Keeps the invites screen state by combining the invites list, the referral link, the loading
 * flag and errors into one StateFlow. The referral link is fetched again from the repository each
 * time a data reload is requested, and every ON_START lifecycle event requests one.
 */
package app.loyalty

import androidx.lifecycle.viewModelScope
import app.ui.lazylist.UiEvent
import app.core.errors.ErrorManager2
import app.loyalty.InvitesListStateCoroutine.invitesListState
import app.loyalty.bo.InviteUrlBo
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class InvitesListViewModel(
    val loyaltyRepository: LoyaltyRepository,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager,
) : BaseViewModel(errorManager, navigationManager) {
    /**
     * Holds the latest referral link; a failed fetch writes null here and replaces any earlier
     * link.
     */
    val refreshTrigger: MutableStateFlow<InviteUrlBo?> = MutableStateFlow(null)
    val inviteTrigger: MutableStateFlow<List<Any>?> = MutableStateFlow(null)

    /**
     * The combination keeps running for 5 seconds after the last collector leaves, so a quick
     * screen recreation reuses it. Until the first combined value arrives, collectors see
     * InvitesAddState.EMPTY.
     */
    val state = combine(
        inviteTrigger,
        refreshTrigger,
        loadingState.asFlow(),
        errorManager.errorFlow(),
    ) { invites, friendInvite, loading, error ->
        invitesListState(invites, friendInvite, loading, error)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = InvitesAddState.EMPTY
    )

    init {
        // Each load request (see onLifecycleEvent) fetches the referral link again.
        viewModelScope.launch {
            loadDataRequested.collect { refreshTrigger.value = loyaltyRepository.getInviteUrl().getOrNull() }
        }
    }

    override suspend fun processAction(action: UiEvent) {
        super.processAction(action)
    }

    /**
     * Called by the invites screens for each lifecycle event of their owner; each start asks for
     * the data again.
     */
    fun onLifecycleEvent(event: androidx.lifecycle.Lifecycle.Event) {
        // Other events are ignored; reloadData runs in viewModelScope, so it keeps going after
        // this call returns.
        if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
            viewModelScope.launch { reloadData() }
        }
    }
}
