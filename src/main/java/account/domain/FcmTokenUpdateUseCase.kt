/*
 * Sends a new device registration token by re-submitting the stored profile through the profile
 * update use case with only deviceRegId changed, then returns the token the stored profile holds
 * afterwards. A missing profile, a missing update use case or an update error all end as a success
 * with an empty string, so callers can't tell failure from an empty token by type.
 */
package account.domain

import account.profileupdate.ProfileUpdateParams
import account2.ProfileRepository
import app.di2.AppComponent
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class FcmTokenUpdateUseCase(
    private val dispatchers: AppDispatchers,
    private val profileUpdateUseCaseProvider: AppComponent.SwitchingProvider<ProfileUpdateUseCase>,
    private val accountRepository: ProfileRepository
) : UseCase<Any?, Any>() {

    data class Params(val newToken: String)

    override suspend fun doWork(payload: Any?): Any {
        val params = payload as Params
        return withContext(dispatchers.io) {
            val account = accountRepository.observeLocalProfile().first() ?: return@withContext Result.AddressResultSuccess("")

            val profileUpdateUseCase = profileUpdateUseCaseProvider.get() ?: return@withContext Result.AddressResultSuccess("")

            // Name, email, phone number and marketing consent are copied from the stored profile,
            // so the update changes only the device registration id.
            val profileUpdateParams = ProfileUpdateParams(
                email = account.email,
                firstName = account.firstName,
                lastName = account.lastName,
                internationalPhoneNumber = account.nationalPhoneNumber,
                acceptMarketingPolicy = account.acceptMarketingPolicy,
                deviceRegId = params.newToken
            )
            // A loading result from the update is passed on as loading with no data rather than
            // waited on.
            return@withContext when (val result = profileUpdateUseCase.execute (
                profileUpdateParams)) {
                is Result.Loading<*> -> Result.loading(null)
                is Result.ResultError<*> -> Result.AddressResultSuccess("")
                is Result.AddressResultSuccess<*> -> {
                    // Wait briefly, then read the token back from the stored profile
                    delay(500)
                    val updatedAccount = accountRepository.observeLocalProfile().first() ?: return@withContext Result.AddressResultSuccess("")
                    Result.AddressResultSuccess(updatedAccount.deviceRegId)
                }
            }
        }
    }

}
