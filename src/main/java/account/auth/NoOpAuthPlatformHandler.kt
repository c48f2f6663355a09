/*
 * Social provider callback that ignores its argument, for places where no reaction is needed.
 */
package account.auth

import account2.SocialProvider

class NoOpAuthPlatformHandler :( SocialProvider )-> Unit{
    override fun invoke(authPlatformProvider: SocialProvider) {
    }
}
