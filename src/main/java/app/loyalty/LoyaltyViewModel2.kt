/*
 * Holds the points-history screen state. On creation it launches a loader bound to this view
 * model. loyaltyState combines the item list, the loading flag and the error flow into one view
 * state through a collector.
 */
package app.loyalty

import app.core.errors.ErrorManager2
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import app.loyalty.bo.PointsHistoryItemBo
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LoyaltyViewModel2(
    val loyaltyRepository: LoyaltyRepository,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager,
) : BaseViewModel(errorManager, navigationManager) {
    /**
     * Item list that feeds loyaltyState; it starts as null.
     */
    val refreshRequests = MutableStateFlow<List<PointsHistoryItemBo>?>(null)

    init {
        viewModelScope.launch {
            PointsHistoryInitLoader(this@LoyaltyViewModel2).load()
        }
    }

    /**
     * Collected only while something subscribes to it. Until the first combined value arrives,
     * subscribers see a loading state.
     */
    val loyaltyState: StateFlow<PointsHistoryViewState> = combine(
        refreshRequests,
        loadingState.asFlow(),
        errorManager.errorFlow(),
        PointsHistoryStateCollector(this)::invoke
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = PointsHistoryViewState(loading = true),
    )
}
