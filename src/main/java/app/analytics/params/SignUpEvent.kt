/*
 * Describes a sign-up analytics event. Its Params copy the sign-up method, the user's details and
 * the language from Params.Builder at construction, and this class only holds them without turning
 * them into event parameters.
 */
package app.analytics.params

import app.analytics.AnalyticsEvent
import app.analytics.AbstractEventAction

class SignUpEvent constructor(builder: AnalyticsEvent.Builder) :
    AbstractEventAction<SignUpEvent.Params, SignUpEvent.Builder>(builder) {

    class Builder constructor(params: AbstractEventAction.Params) :
        AbstractEventAction.Builder<Params>(params)

    /**
     * method, both names, phone number, email and language are lateinit and must all be set first,
     * or construction throws. userId and marketingOptIn may stay null.
     */
    class Params constructor(builder: Builder) : AbstractEventAction.Params() {
        val method = builder.method
        val userId = builder.userId
        val marketingOptIn = builder.marketingOptIn
        val firstName = builder.firstName
        val lastName = builder.lastName
        val phoneNumber = builder.phoneNumber
        val email = builder.email
        val language = builder.language

        class Builder : AbstractEventAction.Params.Builder() {
            lateinit var method: String
            var userId: Long? = null
            var marketingOptIn: Boolean? = null
            lateinit var firstName: String
            lateinit var lastName: String
            lateinit var phoneNumber: String
            lateinit var email: String
            lateinit var language: String
        }
    }
}
