/*
 * Defines the closed set of one-shot events that the auth screen emits as UI events. Each variant
 * carries only what its handler needs: a link, sign-in credentials, sign-up params, a social
 * connect result or an error message.
 */
package account.auth

import account.auth2.SignUpParams
import account2.SocialConnectResultData
import app.ui.lazylist.UiEvent

sealed class AuthEffect : UiEvent() {

    data class OpenHyperlinkEffect(val hyperlink: String) : AuthEffect()

    data object ShowSignUpEffect : AuthEffect()

    data object ResetPasswordEffect : AuthEffect()

    data class SignInEffect(val email: String, val password: String) : AuthEffect()

    data class SocialAuthEffect(val socialConnectResultData: SocialConnectResultData) : AuthEffect()

    data class SignUpEffect(val params: SignUpParams) : AuthEffect()

    data class ErrorEffect(val message: String) : AuthEffect()
}
