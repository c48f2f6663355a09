package app.account.ui

import social.SocialCredential
import account2.SocialProvider

/**
 * Acţiuni expeditor.
 */
class ActionDispatcher (val str: (SocialProvider, SocialCredential) -> Unit):
    (SocialCredential) -> Unit {
    override fun invoke(p1: SocialCredential) {
        // The provider is always Google, whatever credential arrives.
        str (SocialProvider.Google.INSTANCE, p1)
    }
}
