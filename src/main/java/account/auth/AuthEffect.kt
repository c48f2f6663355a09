package account.auth

import account.auth2.SignUpParams
import account2.SocialConnectResultData
import app.ui.lazylist.UiEvent

/**
 * Auth events passed to the UI layer as UiEvent; each subtype carries only the data its handler
 * needs.
 */
sealed class AuthEffect : UiEvent() {

    data class OpenHyperlink(val hyperlink: String) : AuthEffect()

    data object ShowSignUp : AuthEffect()

    data object ResetPassword : AuthEffect()

    data class SignIn(val email: String, val password: String) : AuthEffect()

    data class SocialAuth(val socialConnectResultData: SocialConnectResultData) : AuthEffect()

    data class SignUp(val params: SignUpParams) : AuthEffect()

    data class Error(val message: String) : AuthEffect()
}
