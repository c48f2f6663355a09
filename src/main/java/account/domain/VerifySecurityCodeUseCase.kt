package account.domain

import account2.ProfileRepository
import app.resource.AppDispatchers
import app.usecase.UseCase
import kotlinx.coroutines.withContext

class VerifySecurityCodeUseCase(
    private val accountRepository: ProfileRepository,
    private val dispatchers: AppDispatchers
): UseCase<Any?, Any>() {

    override suspend fun doWork(payload: Any?): Any {
        // Payload must be a Params; any other type throws ClassCastException.
        val params = payload as Params
        return withContext(dispatchers.io) {
            // The email goes before the code; both are strings, so swapping them would still compile.
            accountRepository.reloadAfterVerification(params.email, params.code)
        }
    }

    data class Params(
        val code: String,
        val email: String
    )
}
