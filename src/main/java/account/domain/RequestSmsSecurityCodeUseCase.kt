/*
 * Asks the backend to send an SMS PIN code to a phone number, passing the account email and a
 * reCAPTCHA token fetched on the io dispatcher. It follows the password-recovery flow but discards
 * the response and returns only Result<Unit>.
 */
package account.domain

import account2.ProfileRepository
import account2.RequestSmsPinCodeFn
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class RequestSmsSecurityCodeUseCase(
    private val recaptchaClient: Task<RecaptchaTasksClient>?,
    private val dispatchers: AppDispatchers,
    private val accountRepository: ProfileRepository,
) : UseCase<RequestSmsSecurityCodeUseCase.Params, Result<Unit>>() {
    data class Params(
        val email: String,
        val phoneNumber: String,
    )

    override suspend fun doWork(params: Params): Result<Unit> {
        return withContext(dispatchers.io) {
            val recaptchaToken = try {
                // This is the same token fetch as the recovery use case. A null client, a null
                // result or a failure leaves an empty token, while ensureActive still lets
                // cancellation propagate.
                recaptchaClient?.await()?.executeTask(RecaptchaAction.custom("OTHER"), 10000L)?.await()
            }
            catch (_: Throwable) { ensureActive(); null } ?: ""
            val remoteDataSource = accountRepository.remoteDataSource
            remoteDataSource.networkRequestExecutor.execute(
                { RequestSmsPinCodeFn(remoteDataSource, params.phoneNumber, params.email, recaptchaToken)() },
                { Unit },
            )
        }
    }
}
