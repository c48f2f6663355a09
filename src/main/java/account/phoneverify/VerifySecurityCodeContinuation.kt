/*
 * Checks an SMS security code, reports a failure to the error manager and saves a returned token,
 * with loading shown around the call.
 */
package account.phoneverify

import account.domain.VerifySecurityCodeUseCase
import app.resource.Result

suspend fun PhoneNumberVerifyViewModel.VerifySecurityCodeContinuation(
    countryCode: String,
    securityCode: String,
) {
    loadingState.show()
    val params = VerifySecurityCodeUseCase.VerifySecurityCodeParams(
        countryCode = countryCode,
        securityCode = securityCode
    )
    // A success with null data saves nothing, and other result kinds are ignored.
    when (val result = verifySecurityCodeUseCase.doWork(params)) {
        is Result.Error -> errorManager.report(result.error)
        is Result.Success -> result.data?.let {
            accountRepository.tokenManager.saveToken(it)
        }

        else -> Unit
    }
    loadingState.hide()
}
