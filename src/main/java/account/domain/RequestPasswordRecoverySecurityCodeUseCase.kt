/*
 * Requests a password-recovery security code for an email. A reCAPTCHA token is fetched first on
 * the io dispatcher. The email and token then go through the repository's remote data source, and
 * the response DTO is returned unchanged.
 */
package account.domain

import account2.ProfileRepository
import account2.RequestRecoveryPasswordSecurityCodeFn
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase
import ro.ixnenia.bringo.account.data.passwordrecovery.ResponseSecurityCodeDto
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class RequestPasswordRecoverySecurityCodeUseCase(
    private val recaptchaClient: Task<RecaptchaTasksClient>?,
    private val dispatchers: AppDispatchers,
    private val accountRepository: ProfileRepository,
) : UseCase<RequestPasswordRecoverySecurityCodeUseCase.Params, Result<ResponseSecurityCodeDto?>>() {
    data class Params(
        val email: String,
    )

    override suspend fun doWork(params: Params): Result<ResponseSecurityCodeDto?> {
        return withContext(dispatchers.io) {
            val recaptchaToken = try {
                // Waits for the client task, then runs the custom action with a 10000 ms timeout.
                // A missing client, a null result or a failure leaves an empty token, and the
                // request is still sent.
                recaptchaClient?.await()?.executeTask(RecaptchaAction.custom("OTHER"), 10000L)?.await()
            }
            catch (_: Throwable) {
                // Catching Throwable would also swallow cancellation, so this rethrows when the
                // coroutine has been cancelled.
                ensureActive()
                null
            } ?: ""

            val remoteDataSource = accountRepository.remoteDataSource
            remoteDataSource.networkRequestExecutor.execute(
                { RequestRecoveryPasswordSecurityCodeFn(remoteDataSource, params.email, recaptchaToken)() },
                { it },
            )
        }
    }
}
