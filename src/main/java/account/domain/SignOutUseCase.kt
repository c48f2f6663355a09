package account.domain

import account2.ProfileRepository
import app.analytics.Analytics
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase2
import javax.inject.Provider
import kotlinx.coroutines.withContext

/**
 * Performs Sign Out of the user
 *
 * @property skipNetworkCall
 * false (is default); the flag is handed to the account repository on sign out.
 */
class SignOutUseCase(
    val accountRepository: ProfileRepository,
    val analytics: Analytics,
    val dispatchers: AppDispatchers,
    val socialSignOutUseCaseProvider: Provider<SocialSignOutUseCase>
) : UseCase2<SignOutUseCase.SignOutParams>() {

    /**
     * Runs the sign out on the IO dispatcher, passing the [SignOutParams.skipNetworkCall] flag
     * to [accountRepository.setPushEnabled].
     */
    override suspend fun execute(params: SignOutParams): Result<Unit> = withContext(dispatchers.io) {
        // Exceptions from the sign-out work propagate out of execute. Otherwise the result is
        // always success.
        signOutDoWork(params)
    }

    /**
     * The flag is passed unchanged to setPushEnabled, so the default hands false to the
     * repository.
     */
    data class SignOutParams(val skipNetworkCall: Boolean = false)
}
