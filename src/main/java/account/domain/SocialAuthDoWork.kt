package account.domain

import account2.SocialConnectResultData
import app.core.errors.ErrorInfo
import app.resource.Result
import kotlinx.coroutines.CoroutineScope

class SocialAuthDoWork(
    private val useCase: LoyaltyUpdateUseCase,
    private val request: SocialConnectResultData,
) {

    /**
     * Executes the auth sequence:
     * 1) Submit social account info to the repository; a failure maps to error 56003
     * 2) When a response came back, update the loyalty info
     * 3) On any error except 56011, sign out
     *
     * @param scope The coroutine scope provided by the use case.
     * @return The submit result, or the mapped error.
     */
    @Throws(Throwable::class)
    suspend operator fun invoke(scope: CoroutineScope): Result<*> {
        // Only a thrown exception yields null; an error Result from the repository passes through.
        val submitResult = runCatching { submitAccountDetails() }.getOrNull()
        val result: Result<*> = if (submitResult == null) {
            Result.error(ErrorInfo.Message(56003))
        } else {
            // Runs for error results too; its result is ignored and its exceptions are not caught.
            clearLoyaltyInfo()
            submitResult
        }
        if (result !is Result.ResultError || result.error.code == 56011) {
            return result
        }
        val signpath = SignOutUseCase.SignOutParams(skipNetworkCall = false)

        // A null provider result skips sign-out; the error is still returned.
        useCase.signOutUseCaseProvider.get()?.execute(signpath)
        return result
    }

    private suspend fun submitAccountDetails(): Result<*> = useCase.accountRepository.connectSocial(request)

    private suspend fun clearLoyaltyInfo(): Result<Unit> = useCase.loyaltyInteractor.clear()
}
