/*
 * Sends the delete-account call through the remote data source's network request executor, maps
 * any response body to Unit, and returns the executor's result.
 */
package account.domain

import app.resource.Result
import kotlinx.coroutines.CoroutineScope

class DeleteAccountDoWork(
    private val useCase: DeleteAccountUseCase,
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Unit> {
        return with(useCase.accountRepository.remoteDataSource) {
            networkRequestExecutor.execute(
                { privateApiService.deleteAccount() },
                { Unit },
            )
        }
    }
}
