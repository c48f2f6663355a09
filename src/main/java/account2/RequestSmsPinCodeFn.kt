/*
 * Sends an SMS PIN code through the private account API. The phone, the language name, the code
 * and the token are passed by position, in that order, and a successful response carries Unit.
 */
package account2

import network.result.NetworkResponse
import ro.ixnenia.bringo.account.data.AccountApiError

internal class RequestSmsPinCodeFn(
  private val dataSource: AccountRemoteDataSourceDeps,
  private val phone: String,
  private val code: String,
  private val token: String
) {

  suspend operator fun invoke(): NetworkResponse<Unit, AccountApiError> {
    return dataSource.privateApiService.sendSmsPinCode(
      phone,
      dataSource.languagesInteractor.getCurrentLanguage().languageName,
      code,
      token
    )
  }
}
