package app.orders.data

class EvreVelListFetcher(private val repository: CartRemoteDataSource) {
    suspend fun fetch(): EvreVelInvitations {
        // Fetches only page 1, at most 50 invitations whose value equals "New".
        return repository.privateApiService.getSharedCarts(
            lang = repository.languagesInteractor.getCurrentLanguage().getLanguageName(),
            condition = "equal",
            value = "New",
            page = 1,
            perPage = 50
        )
    }
}
