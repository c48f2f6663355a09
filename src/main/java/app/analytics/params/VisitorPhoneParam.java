/*
 * Yields ("visitor_phone", number) by reading the phone number from the contact-details builder's
 * params when invoked, so the pair reflects the params at call time rather than at construction.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class VisitorPhoneParam implements Function0 {
    public final ContactDetailsRequest.ContactDetailsRequestBuilder event;

    public VisitorPhoneParam(ContactDetailsRequest.ContactDetailsRequestBuilder contactDetailsRequestBuilder) {
        this.event = contactDetailsRequestBuilder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.event.params.getPhoneNumber();
        return new Pair("visitor_phone", str);
    }
}
