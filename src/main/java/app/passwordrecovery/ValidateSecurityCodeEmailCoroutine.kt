package app.passwordrecovery

import network.Resource
import recovery.ValidateSecurityCodeEmailCall
import recovery.ValidateSecurityCodeEmailResponseHandler
import resources.resolveString
import ro.ixnenia.bringo.account.data.passwordrecovery.RecoveryPinRequest
import ro.ixnenia.bringo.ma.R
import ro.ixnenia.bringo.network.auth.BearerTokenDto

class ValidateSecurityCodeEmailCoroutine(
    private val viewModel: PasswordRecoveryViewModel,
    private val email: String,
    private val securityCode: String
) {
    suspend operator fun invoke() {
        with(viewModel) {
            loadingState.show()
            // The email goes into the nationalNumber field because the request type is shared with
            // the SMS flow.
            val request =
                RecoveryPinRequest(
                    nationalNumber = email,
                    securityPin = securityCode
                )
            val remoteDataSource = passwordRecoveryRepository.remoteDataSource
            val result =
                remoteDataSource.apiCaller.safeCall(
                    ValidateSecurityCodeEmailCall(remoteDataSource, request, null),
                    ValidateSecurityCodeEmailResponseHandler(2, null)
                )
            when (result) {
                is Resource.Error -> {
                    errorManager.handle(result.error)
                }

                is Resource.Loading -> {}
                is Resource.Success -> {
                    // Success with null data stops loading and returns. The step stays unchanged
                    // and bearerToken is not touched.
                    val token = result.data as BearerTokenDto? ?: run {
                        loadingState.hide()
                        return
                    }
                    // The token is stored before the switch to NewPassword, so the password step
                    // can already use it.
                    bearerToken = token.accessToken

                    infoMessage.emit(
                        resolveString(application, R.string.account_set_new_password)
                    )
                    state_.emit(PasswordRecoveryState.Step.NewPassword)
                }
            }
            // Reached after Error, Loading and a non-null Success alike.
            loadingState.hide()
        }
    }
}
