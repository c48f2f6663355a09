/*
 * Builds the login analytics request: LoginParamsBuilder is filled, copied into LoginParams, and
 * carried by LoginRequestBuilder into the LoginRequest constructor. Both method and loginType must
 * be set before LoginParams is created, or reading the lateinit property throws; userId may remain
 * null.
 */
package app.analytics.params

import app.analytics.AbstractEventAction
import app.analytics.AnalyticsEvent

class LoginRequest(builder: AnalyticsEvent.Builder) :
    AbstractEventAction<LoginRequest.LoginParams, LoginRequest.LoginRequestBuilder>(builder) {

    class LoginRequestBuilder(params: AbstractEventAction.Params) :
        AbstractEventAction.Builder<LoginParams>(params)

    class LoginParams(builder: LoginParamsBuilder) : AbstractEventAction.Params(0) {
        val method: String
        val loginType: String
        val userId: Long?

        init {
            this.method = builder.method
            this.loginType = builder.loginType
            this.userId = builder.userId
        }

        class LoginParamsBuilder : AbstractEventAction.Params.Builder() {

            lateinit var method: String

            lateinit var loginType: String

            var userId: Long? = null
        }
    }
}
