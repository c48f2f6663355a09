/*
 * Downloads the user's data with the token, localized by current language.
 */
package account2

internal suspend fun AccountRemoteDataSourceDeps.downloadUserDataLambda(token: String) =
  privateApiService.downloadUserData(languagesInteractor.getCurrentLanguage().languageName, token)
