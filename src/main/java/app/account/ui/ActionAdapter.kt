package app.account.ui

import account2.SocialConnectResult
import account2.SocialProvider
import kotlin.Unit

/**
 * The provider is always SocialProvider.Facebook, so only pass results from the Facebook flow
 * through this adapter.
 */
class ActionAdapter(private val action: (SocialProvider, SocialConnectResult) -> Unit) : (SocialConnectResult) -> Unit {
    override fun invoke(result: SocialConnectResult) {
        action(SocialProvider.Facebook, result)
    }
}
