/*
 * Requests a recovery PIN for a phone number through the public account API, sending the given
 * RecoveryPinRequest and the current language's name, and returns the NetworkResponse unchanged.
 */
package account2

import network.result.NetworkResponse
import ro.ixnenia.bringo.account.data.AccountApiError
import ro.ixnenia.bringo.account.data.passwordrecovery.ResponseSecurityCodeDto
import ro.ixnenia.bringo.account.data.passwordrecovery.RecoveryPinRequest

internal class RequestRecoveryPinViaSmsFn(
  private val dataSource: AccountRemoteDataSourceDeps,
  private val phoneNumber: String,
  private val request: RecoveryPinRequest) {

  suspend operator fun invoke(): NetworkResponse<ResponseSecurityCodeDto, AccountApiError> {
    // The language is read on every call, so a language change between calls is picked up.
    val language : String = dataSource.languagesInteractor.getCurrentLanguage().languageName
    return dataSource.publicApiService.requestPin(
      phoneNumber = phoneNumber,
      language = language,
      recoveryPinRequest = request
    )
  }
}
