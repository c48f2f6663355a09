/*
 * Serves token updates and the user profile to callers through TokenUpdater and AccountDataSource.
 * Both token methods run the FCM token use case on the IO dispatcher: updateFcmToken ignores its
 * result, saveToken returns it as Result<String>. The user flow comes straight from the
 * repository's locally stored profile.
 */
package account.core

import account.domain.FcmTokenUpdateUseCase
import account2.ProfileRepository
import app.resource.AppDispatchers
import app.resource.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

internal class LoggedUserAccountInteractorImpl(
    private val accountRepository: ProfileRepository,
    private val fcmUpdateTokenUpdateUseCase: FcmTokenUpdateUseCase,
    private val dispatchers: AppDispatchers,
) : TokenUpdater, AccountDataSource {

    override suspend fun updateFcmToken(token: String) {
        withContext(dispatchers.io) {
            fcmUpdateTokenUpdateUseCase.doWork(FcmTokenUpdateUseCase.Params(token))
        }
    }

    /** Puts the token into the stored profile; the use case's result is handed back as it is. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun saveToken(token: String): Result<String> = withContext(dispatchers.io) {
        fcmUpdateTokenUpdateUseCase.doWork(FcmTokenUpdateUseCase.Params(token)) as Result<String>
    }

    override fun getUserFlow(): Flow<UserProfileBo?> {
        return accountRepository.observeLocalProfile()
    }
}
