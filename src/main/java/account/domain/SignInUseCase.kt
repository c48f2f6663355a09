/*
 * Signs a user in with an email, a password and a caller-supplied reCAPTCHA token by running
 * signInDoWork on the io dispatcher. The result is returned untyped as Result<*>.
 */
package account.domain

import account2.ProfileRepository
import app.di2.AppComponent
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase
import kotlinx.coroutines.withContext
import loyalty.interactor.LoyaltyInteractor

class SignInUseCase(
    internal val accountRepository: ProfileRepository,
    internal val loyaltyInteractor: LoyaltyInteractor,
    private val dispatchers: AppDispatchers,
    internal val signOutUseCaseProvider: AppComponent.SwitchingProvider<SignOutUseCase>,
) : UseCase<SignInUseCase.Params, Result<*>>() {
    data class Params(
        val email: String,
        val password: String,
        val recaptchaToken: String,
    )

    /**
     * Unlike the code-request use cases, this one fetches no token, so Params must already carry
     * it.
     */
    override suspend fun doWork(params: Params): Result<*> = withContext(dispatchers.io) {
        signInDoWork(params)
    }
}
