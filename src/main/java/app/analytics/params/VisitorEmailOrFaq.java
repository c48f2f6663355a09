/*
 * Dispatches on kind: 0 reads the email from a sign-up builder's params into ("visitor_email",
 * email), while any other kind sends a hyperlink action for "faq" to a callback.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import navigation2.NavAction;

public final class VisitorEmailOrFaq implements Function0 {
    public final int kind;
    public final Object payload;

    public VisitorEmailOrFaq(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return new Pair("visitor_email", ((SignUpEvent.Builder) this.payload).params.getEmail());
            }
            default: {
                ((Function1) this.payload).invoke(new NavAction.OpenHyperlink("faq"));
                return Unit.INSTANCE;
            }
        }
    }
}
