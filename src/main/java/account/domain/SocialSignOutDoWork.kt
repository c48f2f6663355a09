/*
 * Looks up the first locally stored profile and signs out of the social platform it used: Google
 * clears Credential Manager state, and Facebook logs out through LoginManager.
 */
package account.domain

import account2.SocialProvider
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import app.resource.Result
import com.facebook.login.LoginManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

class SocialSignOutDoWork(
    private val useCase: SocialSignOutUseCase,
) {
    @Throws(Throwable::class)
    suspend operator fun invoke(scope: CoroutineScope): Result<Unit> {

        // No profile, no provider or another provider still returns success without any sign-out
        // step.
        when (useCase.accountRepository.observeLocalProfile().firstOrNull()?.authPlatformProvider) {
            is SocialProvider.Google -> {
                // A failure here throws to the caller rather than returning an error.
                CredentialManager.create(useCase.context)
                    .clearCredentialState(ClearCredentialStateRequest())
                return Result.AddressResultSuccess(Unit)
            }
            is SocialProvider.Facebook -> {
                LoginManager.getInstance().logOut()
                return Result.AddressResultSuccess(Unit)
            }
            else -> return Result.AddressResultSuccess(Unit)
        }
    }

}
