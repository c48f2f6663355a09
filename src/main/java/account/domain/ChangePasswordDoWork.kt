/*
 * Fetches a reCAPTCHA token, then sends the request's email, current and new password with it to
 * the account repository's createAccount and returns that result.
 */
package account.domain

import app.core.errors.ErrorInfo
import app.resource.Result
import com.google.android.recaptcha.RecaptchaAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

class ChangePasswordDoWork(
    private val useCase: ChangePasswordUseCase,
    private val request: ChangePasswordUseCase.ChangePasswordParams,
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<*> {
        // A missing task or any failure leaves the token null, which is then sent as an empty
        // string.
        val token = runCatching {
            useCase.recaptchaTask
                ?.await()
                ?.executeTask(RecaptchaAction.custom("OTHER"), 10000)
                ?.await()
        }.getOrNull()
        // A thrown exception becomes error 56008.
        return runCatching {
            useCase.accountRepository.createAccount(
                request.email,
                request.currentPassword,
                request.newPassword,
                token.orEmpty(),
            )
        }.getOrDefault(Result.error(ErrorInfo.Message(56008)))
    }
}
