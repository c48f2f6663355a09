/*
 * Fetches the profile from the private API using the current language name.
 */
package account2

suspend fun AccountRemoteDataSourceDeps.getProfile() =
    privateApiService.getProfile(
        languagesInteractor.getCurrentLanguage().getLanguageName()
    )
