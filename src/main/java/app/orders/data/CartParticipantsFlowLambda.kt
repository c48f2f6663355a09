package app.orders.data

import app.cart.mapping.CartParticipantBo
import app.cart.mapping.AddressUserInfoBo
import app.orders.mapping.CartOwner
import app.orders.mapping.OrderReference

internal class CartParticipantsFlowLambda(
    private val viewModel: CartViewModel,
) {
    /**
     * Prepares and provides cart participants by fetching additional cart members from the remote source.
     * @param userId The ID of the user.
     * @param cart The cart reference.
     * @param currentAddress The current user's information; its user id marks the user's own entry.
     * @return A list of cart participants.
     */
    suspend operator fun invoke(
        userId: Long?,
        cart: OrderReference?,
        currentAddress: AddressUserInfoBo?,
    ): List<CartParticipantBo> {
        val cartOwner = cart?.cart?.owner
        val isUserAuthenticated = userId != null && cartOwner != null
        val isValidAddress =
            currentAddress?.userId != null && cart?.cart?.id?.let { it > 0 } == true
        // Without a user id, a cart owner and a positive order id, no request is made. Only a
        // placeholder entry for the current user is returned.
        if (!isUserAuthenticated || !isValidAddress)
            return listOf(
                CartParticipantBo(
                    inviteId = -1,
                    customer = CartOwner.CURRENT_USER,
                    state = "Accepted",
                    status = true,
                    updatedAt = "",
                )
            )

        viewModel.loadingState.show()
        val remoteDataSource = viewModel.cartRepository.remoteDataSource
        val orderId = cart?.cart?.id ?: 0L
        val result =
            remoteDataSource.networkRequestExecutor.execute(
                EvreVelParticipantsFetcher(
                    remoteDataSource = remoteDataSource,
                    orderId = orderId
                ),
                EvreVelParticipantsListGetLambda(remoteDataSource),
            )
        val cartParticipants = result.data.orEmpty()

        val cartParticipantsMutable: MutableList<CartParticipantBo> = cartParticipants.toMutableList()
        // The owner goes in at index 0, so it wins the de-duplication below over a fetched entry
        // with the same customer id.
        cartParticipantsMutable.add(
            0, CartParticipantBo(
                -1,
                cart!!.cart.owner!!,
                "Accepted",
                true,
                ""
            )
        )
        // The current user's own entry is shown as the current user; a pending invitation is accepted first
        val actualCartParticipants = cartParticipantsMutable.map { participant ->
            if (participant.customer.id == currentAddress!!.userId) {
                if (participant.state != "Accepted") {
                    // Accepting a pending invitation also refreshes the cart. This runs inside
                    // map, once for each matching entry.
                    viewModel.cartRepository.inviteAction(cart.cart.id, "Accepted")
                    viewModel.cartRepository.cartGet(cart.localId, null)
                }
                participant.copy(customer = CartOwner.CURRENT_USER)
            } else {
                participant
            }
        }
        val idSet = mutableSetOf<Long>()
        // set.add returns false for an id already seen, so only the first entry per customer id is
        // kept.
        val distinctCartParticipants = actualCartParticipants.filter { idSet.add(it.customer.id) }
        // Sorting is by customer id in ascending order, so the owner's first position is not kept.
        val sortedCartParticipants = distinctCartParticipants.sortedWith(compareBy { it.customer.id })
        viewModel.loadingState.hide()
        return sortedCartParticipants
    }
}
