/*
 * Fetches the contact topics, localized by the current language's name.
 */
package account2

internal suspend fun AccountRemoteDataSourceDeps.getContactTopicsLambda() =
  publicApiService.getContactTopics(languagesInteractor.getCurrentLanguage().languageName)
