/*
 * Fetches loyalty programs from the public API in the current language. It asks for a single page
 * of up to 500 entries and returns the result untyped.
 */
package app.loyalty

class LoyaltyProgramsAction(
    private val repository: LoyaltyRemoteDataSource,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val remoteSource = repository.publicApiService.get()
        val language = repository.languagesInteractor.getCurrentLanguage().languageName
        return remoteSource.getLoyaltyPrograms(
            languageIsoCode = language,
            page = 1,
            limit = 500,
        )
    }
}
