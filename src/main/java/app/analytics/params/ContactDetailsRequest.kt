/*
 * Builds the contact-details analytics request: ContactDetailsParams copies a filled
 * ContactDetailsParamsBuilder into read-only fields, and ContactDetailsRequestBuilder carries
 * those params into the ContactDetailsRequest constructor. Only customerId may stay unset; the
 * name, phone and email fields must be assigned first or construction throws
 * UninitializedPropertyAccessException.
 */
package app.analytics.params

import app.analytics.AbstractEventAction
import app.analytics.AnalyticsEvent

class ContactDetailsRequest(builder: AnalyticsEvent.Builder) :
    AbstractEventAction<ContactDetailsRequest.ContactDetailsParams, ContactDetailsRequest.ContactDetailsRequestBuilder>(builder) {

    class ContactDetailsRequestBuilder(params: AbstractEventAction.Params) :
        AbstractEventAction.Builder<ContactDetailsParams>(params)

    class ContactDetailsParams(builder: ContactDetailsParamsBuilder) : AbstractEventAction.Params(0) {

        /**
         * Property initializers and the init block run in declaration order, so customerId is
         * copied before the other four fields.
         */
        val customerId: Long? = builder.customerId

        val firstName: String

        val lastName: String

        val phoneNumber: String

        val email: String

        init {
            this.firstName = builder.firstName
            this.lastName = builder.lastName
            this.phoneNumber = builder.phoneNumber
            this.email = builder.email
        }

        class ContactDetailsParamsBuilder : AbstractEventAction.Params.Builder() {

            var customerId: Long? = null

            lateinit var firstName: String
            lateinit var lastName: String

            lateinit var phoneNumber: String

            lateinit var email: String
        }
    }
}
