package app.loyalty

internal class DeleteCardSuspendLambda(
    private val remoteSource: LoyaltyRemoteDataSource,
    private val cardId: Int
) {

    /**
     * Returns the raw API response; the current language travels with the call.
     */
    suspend operator fun invoke(): Any? {
        val apiService = remoteSource.privateApiService.get()
        return apiService.deleteLoyaltyCard(
            remoteSource.languagesInteractor.getCurrentLanguage().languageName,
            cardId
        )
    }
}
