/*
 * Pushes a profile update through ProfileRepository on the io dispatcher and reduces the outcome
 * to Result<Unit>. If the error code is one of the listed session-ending codes, a SignOutUseCase
 * is fetched from its provider and run before the same error is returned.
 */
package account.domain

import account.profileupdate.ProfileUpdateParams
import account2.ProfileRepository
import app.di2.AppComponent
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase2
import kotlinx.coroutines.withContext

class ProfileUpdateUseCase(
    private val dispatchers: AppDispatchers,
    private val signOutUseCaseProvider: AppComponent.SwitchingProvider<SignOutUseCase>,
    private val accountRepository: ProfileRepository,
) : UseCase2<ProfileUpdateParams>() {

    override suspend fun doWork(params: ProfileUpdateParams): Result<Unit> {
        return withContext(dispatchers.io) {
            println("xxx ProfileUpdateParams $params")
            accountRepository.pushProfileUpdate(params).let {
                // Loading carries no data, success swaps its payload for Unit, and an error passes
                // its error object through unchanged.
                when (it) {
                    is Result.Loading<*> -> Result.loading(null)
                    is Result.AddressResultSuccess<*> -> Result.AddressResultSuccess(Unit)
                    is Result.ResultError<*> -> Result.error(it.error)
                }
            }.also {
                // These error codes end the session, so the user is signed out
                if (it is Result.ResultError && it.error.code in arrayOf(56006, 56007)) {
                    // If the provider yields null, sign-out is skipped and the error is still
                    // returned.
                    val signOutUseCase = signOutUseCaseProvider.get()
                    signOutUseCase?.execute(SignOutUseCase.SignOutParams(skipNetworkCall = false))
                }
            }
        }
    }
}
