package app.passwordrecovery

import kotlin.text.isNullOrBlank
import network.Resource
import recovery.RecoveryMethod
import recovery.ValidateSecurityCodeSmsCall
import recovery.ValidateSecurityCodeSmsResponseHandler
import resources.resolveFormattedString
import ro.ixnenia.bringo.account.data.passwordrecovery.RecoveryPinRequest
import ro.ixnenia.bringo.account.data.passwordrecovery.ResponseSecurityCodeDto
import ro.ixnenia.bringo.ma.R

/**
 * Checks the SMS code for phoneNumber. On success it moves to EmailPinStep rather than straight to
 * a new password.
 */
class ValidateSecurityCodeSmsCoroutine(
    private val viewModel: PasswordRecoveryViewModel,
    private val phoneNumber: String,
    private val securityCode: String
) {
    suspend operator fun invoke() {
        with(viewModel) {
            loadingState.show()
            val request =
                RecoveryPinRequest(
                    nationalNumber = phoneNumber,
                    securityPin = securityCode
                )
            val remoteDataSource = passwordRecoveryRepository.remoteDataSource
            val result =
                remoteDataSource.apiCaller.safeCall(
                    ValidateSecurityCodeSmsCall(remoteDataSource, request, null),
                    ValidateSecurityCodeSmsResponseHandler(2, null)
                )
            // Error and Loading stop loading and return early, leaving the step and recovery
            // method unchanged.
            when (result) {
                is Resource.Error -> {
                    errorManager.handle(result.error)
                    loadingState.hide()
                    return
                }

                is Resource.Loading -> {
                    loadingState.hide()
                    return
                }

                is Resource.Success -> {
                    val responseSecurityCode =
                        result.data as ResponseSecurityCodeDto?
                    val message = responseSecurityCode?.message
                    // A null or blank server message falls back to a formatted string that
                    // includes the email. The email is null here when the response or its email is
                    // null.
                    infoMessage.emit(
                        if (!message.isNullOrBlank()) message
                        else resolveFormattedString(
                            application,
                            R.string.account_password_recovery_phone_email_pin,
                            responseSecurityCode?.email
                        )
                    )
                    val recoveryMethodStr = responseSecurityCode?.options?.firstOrNull()
                    // The first offered option is matched by key, ignoring case; anything else is the default method
                    val recoveryMethod = when {
                        RecoveryMethod.Sms.key.equals(recoveryMethodStr, ignoreCase = true) -> RecoveryMethod.Sms
                        RecoveryMethod.Email.key.equals(recoveryMethodStr, ignoreCase = true) -> RecoveryMethod.Email
                        else -> RecoveryMethod.Default
                    }
                    passwordRecoveryMethod.emit(recoveryMethod to responseSecurityCode?.email)
                    // The step is emitted after the method pair, so EmailPinStep observers already
                    // see the method and email.
                    state_.emit(EmailPinStep)
                }
            }

            // Only reached after Success; the other branches stop loading before returning.
            loadingState.hide()
        }
    }
}
