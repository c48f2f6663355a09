package account.auth

import account2.SocialProvider
import account2.SocialConnectResult

/**
 * The provider argument is ignored. Only the result data is forwarded, wrapped in
 * SocialAuthEffect.
 */
class SocialConnectResultHandler(private val onResult: (AuthEffect) -> Unit): (
    SocialProvider, SocialConnectResult)-> Unit{
        override fun invoke(
            socialAuthProvider: SocialProvider, socialConnectResultData: SocialConnectResult) {

            onResult(AuthEffect.SocialAuthEffect(socialConnectResultData))
        }
    }
