package app.passwordrecovery

import kotlin.text.isNullOrBlank
import network.Resource
import recovery.RecoveryMethod
import recovery.RequestSecurityCodeSmsCall
import recovery.RequestSecurityCodeSmsResponseHandler
import resources.resolveString
import ro.ixnenia.bringo.account.data.passwordrecovery.RecoveryPinRequest
import ro.ixnenia.bringo.account.data.passwordrecovery.ResponseSecurityCodeDto
import ro.ixnenia.bringo.ma.R

/**
 * Asks the server to send a security code by SMS to phoneNumber. On success it publishes a
 * message, the recovery method with the email, and moves to SmsPinStep.
 */
class RequestSecurityCodeSmsCoroutine(
    private val viewModel: PasswordRecoveryViewModel,
    private val phoneNumber: String
) {
    suspend operator fun invoke() {
        with(viewModel) {
            loadingState.show()
            viewModel.apply {
                val request = RecoveryPinRequest(nationalNumber = phoneNumber)
                val remoteDataSource = passwordRecoveryRepository.remoteDataSource
                val result = remoteDataSource.apiCaller.safeCall(
                    RequestSecurityCodeSmsCall(remoteDataSource, countryCode, request, null),
                    RequestSecurityCodeSmsResponseHandler(2, null)
                )
                // Error and Loading stop loading and return early, so the step and recovery method
                // stay as they were. Only Success emits anything.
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
                        // The data may be null. Then the localized fallback text is shown and the
                        // method becomes Default with a null email.
                        val responseSecurityCode =
                            result.data as ResponseSecurityCodeDto?
                        val message = responseSecurityCode?.message
                        // A null or blank server message falls back to the localized string.
                        infoMessage.emit(
                            if (!message.isNullOrBlank()) message
                            else resolveString(application, R.string.account_password_recovery_phone_pin)
                        )
                        val recoveryMethodStr = responseSecurityCode?.options?.firstOrNull()
                        // The first offered option is matched by key, ignoring case; anything else is the default method
                        val recoveryMethod = when {
                            RecoveryMethod.Sms.key.equals(recoveryMethodStr, ignoreCase = true) -> RecoveryMethod.Sms
                            RecoveryMethod.Email.key.equals(recoveryMethodStr, ignoreCase = true) -> RecoveryMethod.Email
                            else -> RecoveryMethod.Default
                        }
                        passwordRecoveryMethod.emit(recoveryMethod to responseSecurityCode?.email)
                        // The step is emitted after the method pair, so anything reacting to
                        // SmsPinStep already sees the new method.
                        state_.emit(SmsPinStep)
                    }
                }
                // Only reached after Success; the other branches stop loading themselves.
                loadingState.hide()
            }
        }
    }
}
