/*
 * Forwards the access token and new password to the profile repository's patchProfileCompleted on
 * the IO dispatcher and returns that result unchanged, with no mapping or checks.
 */
package account.domain

import account2.ProfileRepository
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase2
import kotlinx.coroutines.withContext

/**
 * Changes the password of the account identified by an access token.
 */
class ChangePasswordUseCase2(
    private val accountRepository: ProfileRepository,
    private val dispatchers: AppDispatchers,
) : UseCase2<ChangePasswordUseCase2.Params>() {

    data class Params(
        val accessToken: String,
        val newPassword: String,
    )

    /**
     * withContext moves the repository call off the caller's thread.
     */
    override suspend fun doWork(params: Params): Result<Any?> = withContext(dispatchers.io) {
        accountRepository.patchProfileCompleted(params.accessToken, params.newPassword)
    }
}
