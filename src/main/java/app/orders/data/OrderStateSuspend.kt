/*
 * Assembles the order view state from an optional order, UI flags and an optional error. It also
 * reads a stored prompt time from the orders repository's shared preferences and the app review
 * setting. It calls back into the view model to stop updates for an inactive order and to turn the
 * error into its displayed form. Item picking states are grouped into counts for the screen.
 */
package app.orders.data

import app.core.errors.ErrorInfo
import app.orders.mapping.OrderBo

/**
 * Builds the order screen state from the values combined in OrderViewModel.
 */
internal class OrderStateSuspend(private val viewModel: OrderViewModel) {

    suspend operator fun invoke(
        order: OrderBo?,
        isServiceUserAllocatedDisplayedAlert: Map<Long, Boolean>,
        confirmPickupCalled: Boolean,
        confirmReorder: String?,
        orderInfoAlertMessage: Pair<String, String>?,
        showChangesSummary: Boolean,
        initializingOnlinePayment: Boolean,
        askForReviewAlertMessage: Pair<String, String>?,
        isLoading: Boolean,
        error: ErrorInfo<*>?,
    ): OrderViewState {
        // Runs on every state build: updates stop only when an order exists and isActive()
        // returns false, so a null order keeps them running.
        if (order?.isActive() == false) viewModel.stopUpdates()
        // Only the key is checked, so an entry for this order id mapped to false still gives true.
        val serviceUserAllocatedDisplayedAlert = when {
            order == null -> false
            else -> isServiceUserAllocatedDisplayedAlert.containsKey(order.id)
        }
        // The first three fields count new or found items, found_partial or replaced items, and
        // unfound items; the last counts all items. Other states land only in the total, so the
        // first three can sum to less: states new, replaced and cancelled give 1, 1, 0, 3. A null
        // order or item list gives all zeros.
        val orderItemsStatus = OrderItemsStatus(
            order?.items?.count { it.pickingState == "new" || it.pickingState == "found" } ?: 0,
            order?.items?.count { it.pickingState == "found_partial" || it.pickingState == "replaced" } ?: 0,
            order?.items?.count { it.pickingState == "unfound" } ?: 0,
            order?.items?.count() ?: 0,
        )
        // The stored value is read on every state build and falls back to 0 when the key was never
        // written.
        val askForReviewAfter = viewModel.ordersRepository.localDataSource.sharedPrefsManager.sharedPreferences
            .getLong("orders_next_app_rating_prompt_time", 0)
        val enableAppRating = viewModel.settingsInteractor.settings().allowAppReviews
        return OrderViewState(
            order,
            serviceUserAllocatedDisplayedAlert = serviceUserAllocatedDisplayedAlert,
            orderItemsStatus = orderItemsStatus,
            confirmPickupCalled = confirmPickupCalled,
            confirmReorder = confirmReorder,
            orderInfoAlertMessage = orderInfoAlertMessage,
            showChangesSummary = showChangesSummary,
            initializingOnlinePayment = initializingOnlinePayment,
            askForReviewAlertMessage = askForReviewAlertMessage,
            askForAppReviewAfter = askForReviewAfter,
            enableAppRating = enableAppRating,
            loading = isLoading,
            error = when {
                // A non-null error is passed through handleError, and its result is what the state
                // carries.
                error != null -> viewModel.handleError(error)
                else -> null
            },
        )
    }
}
