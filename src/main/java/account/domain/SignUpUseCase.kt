/*
 * Submits sign-up data through the repository's updateContact on the IO dispatcher. Any result
 * that is not an error is returned as it is. An error result, including the 56003 error built for
 * a thrown or null response, first signs out the session synchronously and is then returned.
 */
package account.domain

import account.auth2.SignUpParams
import account2.ProfileRepository
import app.core.errors.ErrorInfo
import app.di2.AppComponent
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase
import kotlinx.coroutines.withContext

class SignUpUseCase(
    private val dispatchers: AppDispatchers,
    private val signOutUseCaseProvider: AppComponent.SwitchingProvider<SignOutUseCase>,
    private val accountRepository: ProfileRepository,
) : UseCase<SignUpParams, Result<*>>() {

    override suspend fun doWork(params: SignUpParams): Result<*> {
        return withContext(dispatchers.io) {
            // A thrown or missing response is reported as error code 56003
            val response =
                runCatching { accountRepository.updateContact(params) }.getOrNull()
                    ?: Result.error(ErrorInfo.Message(56003))

            // Every non-error result returns here at once, without a sign-out.
            if (response !is Result.ResultError) {
                return@withContext response
            }

            // On failure the current session is signed out
            signOutUseCaseProvider.get()?.executeSync(
                SignOutUseCase.SignOutParams(
                    skipNetworkCall = false
                )
            )

            return@withContext response

        }
    }
}
