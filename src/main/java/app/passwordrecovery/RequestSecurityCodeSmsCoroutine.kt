/*
 * Asks the backend to send a recovery PIN by SMS to the given phone number, with a reCAPTCHA token
 * attached, and publishes the outcome through the view model's shared flows. Loading is shown
 * first and hidden on every path. Errors go to the error manager. On success the code sets the
 * rationale text, then the recovery method with its email, and last switches the flow type to the
 * SMS code step.
 */
package app.passwordrecovery

import kotlin.text.isNullOrBlank
import account2.RequestRecoveryPinViaSmsFn
import account2.SocialProvider
import app.resource.Result
import com.google.android.recaptcha.RecaptchaAction
import kotlinx.coroutines.tasks.await
import ro.ixnenia.bringo.account.data.passwordrecovery.RecoveryPinRequest
import ro.ixnenia.bringo.account.data.passwordrecovery.ResponseSecurityCodeDto
import ro.ixnenia.bringo.ma.R

internal class RequestSecurityCodeSmsCoroutine(
    private val viewModel: PasswordRecoveryViewModel,
    private val phoneNumber: String
) {
    suspend operator fun invoke() {
        with(viewModel) {
            loadingState.show()
            viewModel.apply {
                val request = RecoveryPinRequest(phoneNumber = phoneNumber)
                val remoteDataSource = accountRepository.remoteDataSource
                val token = runCatching {
                    // Any failure or missing client in the reCAPTCHA chain is caught and becomes
                    // null, so the PIN request is still sent, with an empty token. 10000 is the
                    // execute timeout in milliseconds.
                    recaptchaTask?.await()?.executeTask(RecaptchaAction.custom("OTHER"), 10000L)?.await()
                }.getOrNull().orEmpty()
                // The second lambda passes the response through unchanged, so the result carries
                // the raw DTO as its data.
                val result = remoteDataSource.networkRequestExecutor.execute(
                    { RequestRecoveryPinViaSmsFn(remoteDataSource, token, request)() },
                    { it },
                )
                when (result) {
                    is Result.ResultError<*> -> {
                        errorManager.report(result.error)
                        loadingState.hide()
                        return
                    }

                    is Result.Loading<*> -> {
                        loadingState.hide()
                        return
                    }

                    is Result.AddressResultSuccess<*> -> {
                        // The data may be null. Then the localized fallback text is shown and the
                        // method becomes App with a null email.
                        val responseSecurityCode =
                            result.data as ResponseSecurityCodeDto?
                        val message = responseSecurityCode?.message
                        rationaleState.emit(
                            if (!message.isNullOrBlank()) message
                            else context.getString(R.string.account_password_recovery_phone_pin)
                        )
                        // Only the first entry counts; a null response or an empty list gives
                        // null, which matches neither provider.
                        val socialAccount = responseSecurityCode?.socialAccounts?.firstOrNull()
                        // The first linked social account is matched by name, ignoring case; anything else is the app's own
                        val recoveryMethod = when {
                            SocialProvider.Google.INSTANCE.name.equals(socialAccount, ignoreCase = true) -> SocialProvider.Google.INSTANCE
                            SocialProvider.Facebook.INSTANCE.name.equals(socialAccount, ignoreCase = true) -> SocialProvider.Facebook.INSTANCE
                            else -> SocialProvider.App.INSTANCE
                        }
                        // A response without an email keeps the view model's previous email, yet
                        // the emitted pair still carries the response's value, which may be null.
                        email = responseSecurityCode?.email ?: email
                        recoveryMethodState.emit(recoveryMethod to responseSecurityCode?.email)
                        flowTypeState.emit(SmsSecurityCodeMethod.INSTANCE)
                    }
                }
                loadingState.hide()
            }
        }
    }
}
