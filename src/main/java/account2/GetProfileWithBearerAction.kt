/*
 * Fetches the profile from the public API with a "Bearer "-prefixed token and the current language
 * name.
 */
package account2

suspend fun AccountRemoteDataSourceDeps.getProfileWithBearer(accessToken: String) =
    publicApiService.getProfileWithBearer(
        "Bearer $accessToken",
        languagesInteractor.getCurrentLanguage().getLanguageName()
    )
