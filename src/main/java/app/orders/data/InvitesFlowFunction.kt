package app.orders.data

class InvitesFlowFunction(
    private val owner: CartsViewModel,
) : suspend (Long, Boolean) -> List<EvreVelBo> {
    /**
     * trigger is unused; only the fact that it emitted causes a new fetch.
     */
    override suspend operator fun invoke(trigger: Long, invitesEnabled: Boolean): List<EvreVelBo> {
        val data = if (invitesEnabled) {
            owner.cartRepository.getEvreVelList().dataOrNull()
        } else null
        // Disabled invites or a failed fetch both give an empty list.
        return data.orEmpty()
    }
}
