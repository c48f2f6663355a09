/*
 * Handles a social-connect result on the IO dispatcher. doWork takes the connect data out of its
 * params and gives it, with this use case, to a SocialAuthDoWork. That object is invoked with the
 * withContext scope, and its value becomes the use case result.
 */
package account.domain

import account2.ProfileRepository
import account2.SocialConnectResultData
import app.di2.AppComponent
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase
import kotlinx.coroutines.withContext
import loyalty.interactor.LoyaltyInteractor

class LoyaltyUpdateUseCase(
    val accountRepository: ProfileRepository,
    val loyaltyInteractor: LoyaltyInteractor,
    val dispatchers: AppDispatchers,
    val signOutUseCaseProvider: AppComponent.SwitchingProvider<SignOutUseCase>,
) : UseCase<LoyaltyUpdateUseCase.LoyaltyUpdateParams?, Result<*>>() {

    data class LoyaltyUpdateParams(
        val data: SocialConnectResultData
    ) {
        override fun toString(): String = "Params(data=$data)"
    }

    /**
     * Params must not be null: SocialAuthDoWork takes its data, and runs as the withContext body
     * on the IO dispatcher.
     */
    override suspend fun doWork(params: LoyaltyUpdateParams?): Result<*> {
        // If params is null, a NullPointerException is thrown here, before any work starts.
        return withContext(dispatchers.io) { SocialAuthDoWork(this@LoyaltyUpdateUseCase, params!!.data)(this) }
    }
}
