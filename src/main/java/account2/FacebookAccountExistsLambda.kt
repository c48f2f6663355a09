/*
 * Checks whether a Facebook account exists for the token, sending an HTTP Basic authorization
 * header and the current language.
 */
package account2

import okhttp3.Credentials

internal suspend fun AccountRemoteDataSourceDeps.facebookAccountExistsLambda(token: String) =
  publicApiService.facebookAccountExists(Credentials.basic("API_USERNAME_PLACEHOLDER", "API_PASSWORD_PLACEHOLDER"), languagesInteractor.getCurrentLanguage().languageName, token)
