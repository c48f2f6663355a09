package account.domain

import account2.ProfileRepository
import app.di2.AppComponent
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase
import kotlinx.coroutines.withContext
import loyalty.interactor.LoyaltyInteractor

class SignInUseCase(
    private val accountRepository: ProfileRepository,
    private val loyaltyInteractor: LoyaltyInteractor,
    private val dispatchers: AppDispatchers,
    private val signOutUseCaseProvider: AppComponent.SwitchingProvider<SignOutUseCase2>,
) : UseCase<SignInUseCase.Params, Result<Unit>>() {
    data class Params(
        val email: String,
        val password: String,
        val recaptchaToken: String,
    )

    override suspend fun doWork(params: Params): Result<Unit> {
        return withContext(dispatchers.io) {
            accountRepository.executeSignIn(params).let {
                if (it is Result.AddressResultSuccess) {
                    // A success result carrying this code is treated as a failure. The session is
                    // signed out and an error built from the code is returned.
                    if(it.data.errorCode == BEConfig.MISSING_MERCHANT_ID_CONFIG_CODE) {
                        val signOutUseCase = signOutUseCaseProvider.get()
                        signOutUseCase?.execute(SignOutUseCase2.SignOutParams(skipNetworkCall = false))
                        Result.ResultError(it.data.errorCode)
                    }
                    else {
                        // An unverified email still counts as success, but it skips the loyalty
                        // sync and the user info update.
                        if (it.data.errorCode != BEConfig.EMAIL_NOT_VERIFIED_CODE) {
                            // Null ids are passed on as empty strings rather than skipping the
                            // calls.
                            loyaltyInteractor.syncLoyaltyInfo(it.data.merchantId ?: "")
                            loyaltyInteractor.updateUserInfo(it.data.userId ?: "", params.email)
                        }
                        Result.AddressResultSuccess(Unit)
                    }
                } else if (it is Result.ResultError) {
                    it
                } else {
                    it
                }
            }
        }
    }
}
