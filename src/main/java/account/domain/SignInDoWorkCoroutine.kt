package account.domain

import app.core.errors.ErrorInfo
import app.resource.Result

/**
 * Sends the credentials to the account repository and refreshes loyalty data on a result.
 * If the result is an error, the SignOut use case runs with the network call enabled.
 */
suspend fun SignInUseCase.signInDoWork(params: SignInUseCase.Params): Result<Any?> {
    // A thrown exception or a missing result maps to error code 56003
    val updateResult = runCatching {
        // A null result from the repository returns the same error code as an exception.
        accountRepository.updateAccount(
            params.email,
            params.password,
            params.recaptchaToken
        )
    }.getOrNull() ?: return Result.error(ErrorInfo.Custom.Coded(56003))

    loyaltyInteractor.syncAccountLoyalty()
    // Only an error result signs out. The loyalty refresh above has already run either way.
    if (updateResult !is Result.AddressResultSuccess && updateResult is Result.ResultError) {
        // If the provider returns null, sign-out is skipped and the error result is still
        // returned.
        signOutUseCaseProvider.get()?.executeSync(SignOutUseCase.SignOutParams(false))
    }
    return updateResult
}
