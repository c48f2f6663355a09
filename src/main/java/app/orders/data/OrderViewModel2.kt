/*
 * Exposes paged lists of active and completed orders and a combined list view state. Both paging
 * flows are cached in viewModelScope, so collectors that come back later reuse the loaded pages.
 * The view state merges the loading state with the error flow and keeps its upstream alive for two
 * seconds after the last subscriber leaves. Creating the view model launches two loader blocks,
 * and loadOrders refreshes both lists by invalidating their current paging sources.
 */
package app.orders.data

import account.core.AccountInteractor
import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.core.errors.ErrorManager2
import app.orders.usecase.OrdersPagedUseCase
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class OrderViewModel2(
    val context: Context,
    val activeOrdersPagedUseCase: OrdersPagedUseCase,
    val completedOrdersPagedUseCase: OrdersPagedUseCase,
    val accountInteractor: AccountInteractor,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager) {

    val activeOrders = activeOrdersPagedUseCase.pagingFlow.cachedIn(viewModelScope)
    val completedOrders = completedOrdersPagedUseCase.pagingFlow.cachedIn(viewModelScope)

    val ordersListViewState: StateFlow<OrdersListViewState>

    init {
        // combine emits only after both flows have emitted, so subscribers see
        // OrdersListViewState.EMPTY until then.
        ordersListViewState = loadingState.asFlow().combine(errorManager.errorFlow(), OrdersListStateCombiner(this)::combine)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(2000),
                OrdersListViewState.EMPTY)
        viewModelScope.launch(block = OrdersListLoadLambda(this))
        viewModelScope.launch(block = OrdersListLoader(this))
    }

    fun loadOrders() {
        // If pagingSource is null, that list is not refreshed.
        viewModelScope.launch { activeOrdersPagedUseCase.pagingSource?.invalidate() }
        viewModelScope.launch { completedOrdersPagedUseCase.pagingSource?.invalidate() }
    }

    companion object {
        /**
         * Once 20 items are loaded, reaching item 14 (6 from the end) requests the next page.
         */
        val pagingConfig = PagingConfig(
            pageSize = 20,
            prefetchDistance = 6,
            initialLoadSize = 20,
        )
    }

    override suspend fun processAction(action: UiEvent) {
        // ClearError flushes the error manager; every other event is handled by the base class.
        when(action) {
            is UiEvent.ClearError -> errorManager.flush()
            else -> super.processAction(action)
        }
    }
}
