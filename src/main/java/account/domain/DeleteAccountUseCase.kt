package account.domain

import account2.ProfileRepository
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase2
import javax.inject.Provider
import kotlinx.coroutines.withContext

class DeleteAccountUseCase(
    private val dispatchers: AppDispatchers,
    private val signOutUseCaseProvider: Provider<SignOutUseCase>,
    val accountRepository: ProfileRepository,
) : UseCase2<DeleteAccountUseCase.DeleteAccountConstants>() {

    object DeleteAccountConstants {
        const val ZERO = 0
    }

    override suspend fun doWork(params: DeleteAccountConstants): Result<Unit> = run()

    // Deletes the account and signs out once the deletion succeeded.
    suspend fun run(): Result<Unit> {
        // Deletion runs on the IO dispatcher; sign-out below runs in the caller's context.
        val result = withContext(dispatchers.io) {
            DeleteAccountDoWork(this@DeleteAccountUseCase).invoke(this)
        }
        if (result is Result.AddressResultSuccess) {
            // Runs only after a successful deletion; a null provider skips it, and its result does
            // not change the returned value. The server has ended the session with the account, so
            // only the local state is cleared.
            signOutUseCaseProvider.get()?.execute(
                SignOutUseCase.SignOutParams(
                    skipNetworkCall = true,
                )
            )
        }
        return result
    }
}
