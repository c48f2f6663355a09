package app.orders.data

class ConfirmPickupAction(
    private val repository: OrdersRemoteDataSource,
    private val pickupId: Long,
): suspend () -> Any? {
    /**
     * Confirms the pickup with this id in the current language; returns the API result unchanged.
     */
    override suspend fun invoke(): Any? {
        val remoteSource = repository.ordersApi
        val language = repository.languagesInteractor.getCurrentLanguage().languageName
        return remoteSource.confirmPickup(
            language = language,
            pickupId = pickupId
        )
    }
}
