package app.swipeable

import app.analytics.params.LoginRequest

/** The login event's "login_type" entry (app_first_login or recurring_login), read when the event is sent. */
class LoginTypeParam(private val builder: LoginRequest.LoginRequestBuilder, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = "login_type" to builder.params.loginType
}
