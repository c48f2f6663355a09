/*
 * Changes a password on the IO dispatcher. It builds a ChangePasswordDoWork from this use case and
 * the params, then invokes it with the withContext coroutine scope. The value it returns is the
 * use case result.
 */
package account.domain

import account2.ProfileRepository
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaTasksClient
import kotlinx.coroutines.withContext

class ChangePasswordUseCase(
    val recaptchaTask: Task<RecaptchaTasksClient>?,
    val dispatchers: AppDispatchers,
    val accountRepository: ProfileRepository,
) : UseCase<ChangePasswordUseCase.ChangePasswordParams, Result<*>>() {

    override suspend fun doWork(params: ChangePasswordParams): Result<*> {
        return withContext(dispatchers.io) { ChangePasswordDoWork(this@ChangePasswordUseCase, params)(this) }
    }

    data class ChangePasswordParams(
        val email: String,
        val currentPassword: String,
        val newPassword: String
    ) {
        override fun toString(): String =
            "Params(email=$email, currentPassword=$currentPassword, newPassword=$newPassword)"
    }

}
