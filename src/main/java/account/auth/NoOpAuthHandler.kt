/*
 * Social provider handler that ignores every provider it receives.
 */
package account.auth

import account2.SocialProvider

class NoOpAuthHandler : (SocialProvider) -> Unit {

  override fun invoke(socialProvider: SocialProvider) {
    // No operation
  }
}
