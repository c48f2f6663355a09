/*
 * Wraps a callback taking a provider and a result as a function taking only the result.
 */
package app.account.ui

import account2.SocialConnectResultData
import account2.SocialProvider

/**
 * Acţiuni expeditor.
 */
class ActionDispatcher (val str: (SocialProvider, SocialConnectResultData) -> Unit):
    (SocialConnectResultData) -> Unit {
    override fun invoke(p1: SocialConnectResultData) {
        // Provider is always Google here.
        str (SocialProvider.Google.INSTANCE, p1)
    }
}
