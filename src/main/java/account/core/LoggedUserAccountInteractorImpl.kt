package account.core

import account.domain.FcmTokenUpdateUseCase
import account2.ProfileRepository
import app.resource.AppDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

internal class LoggedUserAccountInteractorImpl(
    private val accountRepository: ProfileRepository,
    private val fcmUpdateTokenUpdateUseCase: FcmTokenUpdateUseCase,
    private val dispatchers: AppDispatchers,
) : TokenUpdater {

    override suspend fun updateFcmToken(token: String) {
        // Runs the use case on the IO dispatcher, so callers may call this from the main thread.
        withContext(dispatchers.io) {
            fcmUpdateTokenUpdateUseCase.doWork(FcmTokenUpdateUseCase.Params(token))
        }
    }

    /**
     * Returns the repository's local profile stream directly, with no dispatcher switch or
     * mapping.
     */
    override fun getUserFlow(): Flow<UserProfileBo?> {
        return accountRepository.observeLocalProfile()
    }
}
