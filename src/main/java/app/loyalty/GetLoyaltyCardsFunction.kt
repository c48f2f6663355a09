package app.loyalty

class GetLoyaltyCardsFunction(private val remoteDataSource: LoyaltyRemoteDataSource) {
    /**
     * Requests loyalty cards from the private API in the current language.
     */
    suspend operator fun invoke(): Any? {
        val service = remoteDataSource.privateApiService.get()
        val language = remoteDataSource.languagesInteractor.getCurrentLanguage().languageName
        return service.getLoyaltyCards(language)
    }
}
