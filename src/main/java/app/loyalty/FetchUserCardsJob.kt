/*
 * Calls getUserLoyaltyCards on the owner's private API service with the current language name.
 */
package app.loyalty

class FetchUserCardsJob(private val owner: LoyaltyRemoteDataSource) {
    suspend operator fun invoke() =
        owner.privateApiService.get()
            .getUserLoyaltyCards(owner.languagesInteractor.getCurrentLanguage().languageName)
}
