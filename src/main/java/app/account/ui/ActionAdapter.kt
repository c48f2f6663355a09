/*
 * Adapts a two-argument social-connect callback into a one-argument one by always passing the
 * Facebook provider along with each result.
 */
package app.account.ui

import account2.SocialConnectResultData
import account2.SocialProvider
import kotlin.Unit

class ActionAdapter(private val action: (SocialProvider, SocialConnectResultData) -> Unit) : (SocialConnectResultData) -> Unit {
    override fun invoke(result: SocialConnectResultData) {
        action(SocialProvider.Facebook.INSTANCE, result)
    }
}
