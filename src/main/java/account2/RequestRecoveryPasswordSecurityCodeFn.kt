package account2

import retrofit2.Response

internal class RequestRecoveryPasswordSecurityCodeFn(
  private val dataSource: AccountRemoteDataSourceDeps,
  private val email: String,
  private val recoveryCode: String
) {

  suspend operator fun invoke(): Response<Any> {
    val language: String = dataSource.languagesInteractor.getCurrentLanguage().languageName
    // This goes through publicApiService, unlike the profile calls, and adds the current app
    // language.
    return dataSource.publicApiService.requestSecurityCode(
      email = email,
      language = language,
      recoveryCode = recoveryCode
    )
  }
}
