/*
 * Requests a password-recovery security code through the public account API for an email and
 * recovery code, adding the current language's name. The constructor fixes the email and code, so
 * each instance is bound to one pair.
 */
package account2

import network.result.NetworkResponse
import ro.ixnenia.bringo.account.data.AccountApiError
import ro.ixnenia.bringo.account.data.passwordrecovery.ResponseSecurityCodeDto

internal class RequestRecoveryPasswordSecurityCodeFn(
  private val dataSource: AccountRemoteDataSourceDeps,
  private val email: String,
  private val recoveryCode: String
) {

  suspend operator fun invoke(): NetworkResponse<ResponseSecurityCodeDto, AccountApiError> {
    val language: String = dataSource.languagesInteractor.getCurrentLanguage().languageName
    return dataSource.publicApiService.requestSecurityCode(
      email = email,
      language = language,
      recoveryCode = recoveryCode
    )
  }
}
