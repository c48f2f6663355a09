/*
 * Asks the server to send a password recovery code to an e-mail address while the shared loading
 * indicator is shown, and applies the answer to the view model's state flows. On success it works
 * out which sign-in provider the account uses, stores the e-mail for the later password change,
 * and moves the screen to the security code step. Errors are passed to the error manager.
 */
package app.passwordrecovery

import account.domain.RequestPasswordRecoverySecurityCodeUseCase
import account2.SocialProvider
import app.resource.Result

internal suspend fun PasswordRecoveryViewModel.requestSecurityCodeEmail(email: String) {
        loadingState.show()
        val result = requestPasswordRecoverySecurityCodeUseCase(
            RequestPasswordRecoverySecurityCodeUseCase.Params(email = email)
        )
        when (result) {
            is Result.ResultError<*> -> errorManager.report(result.error)
            is Result.AddressResultSuccess<*> -> {
                val response = result.data
                // Only the first linked social account is considered; no account or a null
                // response gives App.
                val socialAccount = response?.socialAccounts?.firstOrNull()
                val recoveryMethod =
                    when {
                        // The match ignores letter case, so an entry that differs from the
                        // provider name only in case still selects Google.
                        SocialProvider.Google.INSTANCE.name.equals(socialAccount, true) -> SocialProvider.Google.INSTANCE
                        SocialProvider.Facebook.INSTANCE.name.equals(socialAccount, true) -> SocialProvider.Facebook.INSTANCE
                        else -> SocialProvider.App.INSTANCE
                    }
                // The server's e-mail is preferred; when it returns none, the address the user
                // typed is kept.
                this.email = response?.email ?: email
                recoveryMethodState.emit(recoveryMethod to response?.email)
                // With null response data, only the provider is updated and the screen stays on
                // its current step.
                if (response != null) {
                    rationaleState.emit(
                        response.message
                            ?: ""
                    )
                    flowTypeState.emit(SecurityCodeMethod.INSTANCE)
                }
            }
            is Result.Loading<*> -> {}
        }
        // Runs after both error and success.
        loadingState.hide()
    }
