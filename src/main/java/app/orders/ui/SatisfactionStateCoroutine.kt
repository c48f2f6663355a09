/*
 * Watches the entry's saved "isUserSatisfied" flag, starting from null when it is unset, and feeds
 * each value to SatisfactionStateCollector; the StateFlow never completes, so this suspends until
 * cancelled.
 */
package app.orders.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import app.orders.data.OrderViewState

suspend fun satisfactionStateCoroutine(
    navController: NavBackStackEntry,
    timestampState: MutableState<Long?>,
    orderState: State<OrderViewState>,
) {
    navController.savedStateHandle
        .getStateFlow<Boolean?>("isUserSatisfied", null)
        .collect(SatisfactionStateCollector(timestampState, orderState))
}
