/*
 * Adapts a successful social connect into a SocialAuthEffect that carries only the result data;
 * the provider argument is not forwarded.
 */
package account.auth

import account2.SocialProvider
import account2.SocialConnectResultData

class SocialConnectResultHandler(private val onResult: (AuthEffect) -> Unit): (
    SocialProvider, SocialConnectResultData)-> Unit{
        override fun invoke(
            socialAuthProvider: SocialProvider, socialConnectResultData: SocialConnectResultData) {

            onResult(AuthEffect.SocialAuthEffect(socialConnectResultData))
        }
    }
