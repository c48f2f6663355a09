/*
 * Pairs visitor_first_name with the first name read from the ContactDetailsRequest builder's
 * params each time invoke runs. Whatever getFirstName returns passes through unchanged.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class VisitorFirstNameParam implements Function0 {
    public final ContactDetailsRequest.ContactDetailsRequestBuilder builder;

    public VisitorFirstNameParam(ContactDetailsRequest.ContactDetailsRequestBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        return new Pair<>("visitor_first_name", this.builder.params.getFirstName());
    }
}
