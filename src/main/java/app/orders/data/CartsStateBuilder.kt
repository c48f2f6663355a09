package app.orders.data

import account.core.AccountUser
import app.cart.mapping.EvreVelInviteBo
import app.core.errors.ErrorInfo

class CartsStateBuilder(private val viewModel: CartsViewModel) {
    suspend fun build(
        orderCounts: OrderCounts,
        currentUser: AccountUser?,
        orders: List<EvreVelInviteBo>,
        isOffline: Boolean,
        error: ErrorInfo?
    ): CartsViewState {
        val sharedCartsAvailability = viewModel.settingsInteractor.isSharedCartsAvailable()
        // A null error gives null details without calling handleError.
        val errorDetails = error?.let { viewModel.handleError(it) }
        return CartsViewState(
            orderCounts = orderCounts,
            sharedCartsAvailability = sharedCartsAvailability,
            currentUser = currentUser,
            availableCarts = orders.filter { it.state == "New" },
            userCarts = orders.filter { it.state == "Accepted" },
            isOffline = isOffline,
            error = errorDetails
        )
    }
}
