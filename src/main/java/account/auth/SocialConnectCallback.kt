/*
 * Wraps each social connect result in a SocialAuthEffect for the callback; the provider argument
 * is not used.
 */
package account.auth

import account2.SocialConnectResultData
import account2.SocialProvider

class SocialConnectCallback(val callback: (AuthEffect) -> Unit) : (SocialProvider, SocialConnectResultData) -> Unit {

  override fun invoke(social: SocialProvider, result: SocialConnectResultData) {
    val effect = AuthEffect.SocialAuthEffect(result)
    callback(effect)
  }
}
