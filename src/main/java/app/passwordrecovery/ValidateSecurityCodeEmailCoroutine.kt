/*
 * Checks an emailed recovery PIN with the backend and, on success, stores the returned access
 * token on the view model, where the password update reads it as its bearer token. It then sets
 * the new-password rationale and moves the flow to the Unspecified step. Errors are reported, and
 * loading is hidden on each outcome.
 */
package app.passwordrecovery

import account2.validateRecoveryPinEmail
import app.resource.Result
import ro.ixnenia.bringo.account.data.passwordrecovery.RecoveryPinRequest
import ro.ixnenia.bringo.ma.R
import ro.ixnenia.bringo.network.auth.BearerTokenDto

internal class ValidateSecurityCodeEmailCoroutine(
    private val viewModel: PasswordRecoveryViewModel,
    private val email: String,
    private val securityCode: String
) {
    suspend operator fun invoke() {
        // Inside this block, unqualified names resolve to view model members first, so the request
        // names the constructor email through the class label.
        with(viewModel) {
            loadingState.show()
            // The email goes into the phoneNumber field because the request type is shared with
            // the SMS flow.
            val request =
                RecoveryPinRequest(
                    phoneNumber = this@ValidateSecurityCodeEmailCoroutine.email,
                    pin = securityCode
                )
            val remoteDataSource = accountRepository.remoteDataSource
            val result =
                remoteDataSource.networkRequestExecutor.execute(
                    { remoteDataSource.validateRecoveryPinEmail(request) },
                    { it },
                )
            when (result) {
                is Result.ResultError<*> -> {
                    errorManager.report(result.error)
                }

                is Result.Loading<*> -> {}
                is Result.AddressResultSuccess<*> -> {
                    // A success with null data stops here without storing a token or changing
                    // step.
                    val token = result.data as BearerTokenDto? ?: run {
                        loadingState.hide()
                        return
                    }
                    bearerToken = token.accessToken

                    rationaleState.emit(
                        context.getString(R.string.account_set_new_password)
                    )
                    flowTypeState.emit(PasswordRecoveryViewState.RecoveryMethod.Unspecified)
                }
            }
            loadingState.hide()
        }
    }
}
