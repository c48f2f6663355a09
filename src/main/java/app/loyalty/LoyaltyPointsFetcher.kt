/*
 * Fetches the user's available points from the private API, sending the current language's name as
 * the language code.
 */
package app.loyalty

internal class LoyaltyPointsFetcher(
    private val remoteSource: LoyaltyRemoteDataSource
) {

    suspend fun fetch() =
        remoteSource.privateApiService
            .get()
            .getAvailablePoints(
                languageIsoCode = remoteSource.languagesInteractor
                    .getCurrentLanguage()
                    .getLanguageName()
            )
}
