/*
 * Assembles a CartsViewState from carts, user, invites, loading flag and an optional error,
 * reading the EvreVel setting on each build. Invites are split by exact state strings "New" and
 * "Accepted", so any other state lands in neither list.
 */
package app.orders.data

import account.core.UserProfileBo
import app.cart.mapping.CartSimpleBo
import app.cart.mapping.EvreVelInviteBo
import app.core.errors.ErrorInfo

class CartsStateBuilder(private val viewModel: CartsViewModel) {
    suspend fun build(
        carts: Map<String, CartSimpleBo>,
        currentUser: UserProfileBo?,
        orders: List<EvreVelInviteBo>,
        isLoading: Boolean,
        error: ErrorInfo<*>?
    ): CartsViewState {
        val evreVelEnabled = viewModel.settingsInteractor.isEvreVelEnabled()
        // A null error gives null details, and handleError is skipped.
        val errorDetails = error?.let { viewModel.handleError(it) }
        return CartsViewState(
            carts = carts,
            evreVelEnabled = evreVelEnabled,
            currentUser = currentUser,
            invitesNewList = orders.filter { it.state == "New" },
            invitesActiveList = orders.filter { it.state == "Accepted" },
            loading = isLoading,
            error = errorDetails
        )
    }
}
