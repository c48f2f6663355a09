/*
 * Runs the remote user-data download for an email on the IO dispatcher; the untyped payload must
 * be a Params, or the cast throws ClassCastException before any work starts.
 */
package account.domain

import account2.ProfileRepository
import account2.downloadUserDataLambda
import app.resource.AppDispatchers
import app.usecase.UseCase
import kotlinx.coroutines.withContext

class DownloadUserDataUseCase (
    private val accountRepository: ProfileRepository,
    private val dispatchers: AppDispatchers,
): UseCase<Any?, Any>() {

    override suspend fun doWork(payload: Any?): Any {
        val params = payload as Params
        return withContext(dispatchers.io) {
            accountRepository.remoteDataSource.downloadUserDataLambda(params.email)
        }
    }

    data class Params(val email: String)

}
