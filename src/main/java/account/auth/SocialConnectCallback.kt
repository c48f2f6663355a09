package account.auth

import account2.SocialConnectResult
import account2.SocialProvider

class SocialConnectCallback(val callback: (AuthEffect) -> Unit) : (SocialProvider, SocialConnectResult) -> Unit {

  /**
   * The provider is ignored; only the result is forwarded as an effect.
   */
  override fun invoke(social: SocialProvider, result: SocialConnectResult) {
    val effect = AuthEffect.SocialAuthEffect(result)
    callback(effect)
  }
}
