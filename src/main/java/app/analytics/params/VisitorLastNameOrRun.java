/*
 * Dispatches on kind: 0 reads the last name from a contact-details builder's params into
 * ("visitor_last_name", name), while any other kind runs a Function0 payload and returns Unit.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VisitorLastNameOrRun implements Function0 {
    public final int kind;
    public final Object payload;

    public VisitorLastNameOrRun(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 needs a ContactDetailsRequestBuilder payload; otherwise this cast throws
                // ClassCastException.
                return new Pair("visitor_last_name", ((ContactDetailsRequest.ContactDetailsRequestBuilder) this.payload).params.getLastName());
            }
            default: {
                ((Function0) this.payload).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
