/*
 * Checks an SMS recovery PIN for a phone number. On success it publishes the server message or a
 * localized fallback, then the account's recovery method with its email, then the email security
 * code step. Loading is shown at the start and hidden on every path: error and Loading results
 * hide it and return early, and success falls through to the final hide.
 */
package app.passwordrecovery

import kotlin.text.isNullOrBlank
import account2.SocialProvider
import account2.validateRecoveryPinSms
import app.resource.Result
import ro.ixnenia.bringo.account.data.passwordrecovery.RecoveryPinRequest
import ro.ixnenia.bringo.account.data.passwordrecovery.ResponseSecurityCodeDto
import ro.ixnenia.bringo.ma.R

internal class ValidateSecurityCodeSmsCoroutine(
    private val viewModel: PasswordRecoveryViewModel,
    private val phoneNumber: String,
    private val securityCode: String
) {
    suspend operator fun invoke() {
        with(viewModel) {
            loadingState.show()
            val request =
                RecoveryPinRequest(
                    phoneNumber = phoneNumber,
                    pin = securityCode
                )
            val remoteDataSource = accountRepository.remoteDataSource
            val result =
                remoteDataSource.networkRequestExecutor.execute(
                    { remoteDataSource.validateRecoveryPinSms(request) },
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
                    val responseSecurityCode =
                        result.data as ResponseSecurityCodeDto?
                    val message = responseSecurityCode?.message
                    // A non-blank server message wins; otherwise the fallback string is formatted
                    // with the response email, which is null when the response or its email is
                    // absent.
                    rationaleState.emit(
                        if (!message.isNullOrBlank()) message
                        else context.getString(
                            R.string.account_password_recovery_phone_email_pin,
                            responseSecurityCode?.email
                        )
                    )
                    // As in the SMS request, only the first linked account is checked, and a null
                    // response yields null, so the method falls back to App.
                    val socialAccount = responseSecurityCode?.socialAccounts?.firstOrNull()
                    // The first linked social account is matched by name, ignoring case; anything else is the app's own
                    val recoveryMethod = when {
                        SocialProvider.Google.INSTANCE.name.equals(socialAccount, ignoreCase = true) -> SocialProvider.Google.INSTANCE
                        SocialProvider.Facebook.INSTANCE.name.equals(socialAccount, ignoreCase = true) -> SocialProvider.Facebook.INSTANCE
                        else -> SocialProvider.App.INSTANCE
                    }
                    // The view model email is replaced only when the response has one, while the
                    // emitted pair carries the raw, possibly null, response email.
                    email = responseSecurityCode?.email ?: email
                    recoveryMethodState.emit(recoveryMethod to responseSecurityCode?.email)
                    flowTypeState.emit(EmailSecurityCodeMethod.INSTANCE)
                }
            }

            loadingState.hide()
        }
    }
}
