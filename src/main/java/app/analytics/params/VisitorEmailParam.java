/*
 * Yields ("visitor_email", email), reading the email from the contact-details builder's params at
 * invoke time, so it reflects their state then rather than at construction.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class VisitorEmailParam implements Function0 {
    public final ContactDetailsRequest.ContactDetailsRequestBuilder event;

    public VisitorEmailParam(ContactDetailsRequest.ContactDetailsRequestBuilder contactDetailsRequestBuilder) {
        this.event = contactDetailsRequestBuilder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.event.params.getEmail();
        return new Pair("visitor_email", str);
    }
}
