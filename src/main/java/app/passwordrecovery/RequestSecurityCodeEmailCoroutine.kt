package app.passwordrecovery

import account.domain.RequestPasswordRecoveryUseCase
import account2.AuthProvider
import app.resource.Result

internal suspend fun PasswordRecoveryViewModel.requestSecurityCodeEmail(email: String) {
        // The loading indicator covers the whole request and is hidden after every result kind.
        loadingState.show()
        val result = requestPasswordRecoverySecurityCodeUseCase(
            RequestPasswordRecoveryUseCase.Params(email = email)
        )
        when (result) {
            is Result.ResultError -> errorManager.report(result.error)
            is Result.AddressResultSuccess -> {
                val response = result.data
                // Only the first linked social account counts. Its name is matched
                // case-insensitively, and no match falls back to App.
                val socialAccount = response?.socialAccounts?.firstOrNull()
                val recoveryMethod =
                    when {
                        AuthProvider.Google.name.equals(socialAccount, true) -> AuthProvider.Google
                        AuthProvider.Facebook.name.equals(socialAccount, true) -> AuthProvider.Facebook
                        else -> AuthProvider.App
                    }
                recoveryMethodState.emit(recoveryMethod to response?.email)
                // The flow only moves to code entry when a response body exists.
                if (response != null) {
                    rationaleState.emit(
                        response.message
                            ?: ""
                    )
                    flowTypeState.emit(FlowType.EmailSecurityCodeMethod)
                }
            }
            is Result.Loading -> {}
        }
        loadingState.hide()
    }
