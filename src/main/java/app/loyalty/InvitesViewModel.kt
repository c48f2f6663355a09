/*
 * View model for the invites screen. It merges invite stats, the user profile, the loading flag
 * and the error manager's errors into one InvitesState stream. Each time any source emits,
 * InvitesStateCombiner rebuilds the state.
 */
package app.loyalty

import account.core.AccountInteractor
import app.core.errors.ErrorManager
import app.core.errors.ErrorManager2
import app.loyalty.InvitesStatsFlow
import app.ui.lazylist.UiEvent
import compose.navigation.NavigationGraph
import compose.navigation.NavigationManager
import app.viewmodel2.BaseViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope

class InvitesViewModel(
    navigationGraphProvider: NavigationGraph,
    accountInteractor: AccountInteractor,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(
    errorManager = errorManager,
    navigationManager = navigationManager
) {

    /**
     * The stats flow and accountFlow both start from getUserFlow(), which is called once for each.
     */
    private val invitesStatsFlow = InvitesStatsFlow(
        source = accountInteractor.getUserFlow()
    )

    val accountFlow = accountInteractor.getUserFlow()

    val stateFlow = combine(
        invitesStatsFlow,
        accountFlow,
        loadingState.asFlow(),
        errorManager.errorFlow()
    ) { invitesStats, account, loading, error ->
        InvitesStateCombiner(this).combine(
            invitesStats = invitesStats,
            account = account,
            loading = loading,
            error = error
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = InvitesState.DEFAULT
    )

    /**
     * Adds nothing to the base handling.
     */
    override suspend fun processAction(event: UiEvent) {
        super.processAction(event)
    }
}
