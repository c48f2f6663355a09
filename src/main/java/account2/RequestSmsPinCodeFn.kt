package account2

import retrofit2.Response

internal class RequestSmsPinCodeFn(
  private val dataSource: AccountRemoteDataSourceDeps,
  private val phone: String,
  private val code: String,
  private val token: String
) {

  suspend operator fun invoke(): Response<Any> {
    // The arguments are positional: phone, language, code, token. Reordering them changes what the
    // service receives.
    return dataSource.privateApiService.sendSmsPinCode(
      phone,
      dataSource.languagesInteractor.getCurrentLanguage().languageName,
      code,
      token
    )
  }
}
