/*
 * Forces a remote refresh of the stored profile on the IO dispatcher and returns the repository's
 * result as is. A thrown exception or a null result becomes an error with a fixed code. For two
 * error codes, the sign-out use case also runs, network call included, before the same error is
 * returned.
 */
package account.domain

import account2.ProfileRepository
import app.core.errors.ErrorInfo
import app.di2.AppComponent
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase
import kotlinx.coroutines.withContext

class ProfileRefreshUseCase(
    private val dispatchers: AppDispatchers,
    private val signOutUseCaseProvider: AppComponent.SwitchingProvider<SignOutUseCase>,
    private val accountRepository: ProfileRepository
): UseCase<ProfileRefreshUseCase.SignOutParams, Any>() {

    class SignOutParams

    override suspend fun doWork(parameters: SignOutParams): Any = withContext(dispatchers.io) {
        val asyncUserData = runCatching { accountRepository.forceRemoteUpdateLocalProfile() }.getOrNull()

        asyncUserData?.let { userData ->
            if (userData is Result.ResultError<*>) {
                // These error codes sign the user out
                if (userData.error.code in arrayOf(56006, 56007)) {
                    // If no sign-out use case can be obtained, the error is returned without
                    // signing out.
                    val worker = signOutUseCaseProvider.get() ?:return@withContext userData
                    worker.execute(SignOutUseCase.SignOutParams(skipNetworkCall = false))
                    return@withContext userData
                }
                return@withContext userData
            }

            return@withContext userData
        } ?: return@withContext Result.error(ErrorInfo.Message(56002))
    }
}
