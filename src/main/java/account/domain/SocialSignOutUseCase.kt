package account.domain

import account2.ProfileRepository
import app.di2.BringoApplicationBase
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase
import kotlinx.coroutines.withContext

/**
 * Signs the user out of the social provider used to log in:
 * clears the Credential Manager state for Google and logs out of Facebook.
 */
class SocialSignOutUseCase(
    val context: BringoApplicationBase,
    val accountRepository: ProfileRepository,
    private val dispatchers: AppDispatchers,
) : UseCase<SocialSignOutUseCase.SocialSignOutParams, Result<Unit>>() {

    /**
     * No parameters are needed, so a single object is used.
     */
    object SocialSignOutParams

    override suspend fun doWork(params: SocialSignOutParams): Result<Unit> =
        withContext(dispatchers.io) {
            // The work runs on the IO dispatcher; exceptions from it are not caught here.
            SocialSignOutDoWork(this@SocialSignOutUseCase)(this)
        }
}
