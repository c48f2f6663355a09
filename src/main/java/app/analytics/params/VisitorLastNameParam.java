/*
 * Yields ("visitor_last_name", name), reading the last name from the sign-up builder's params on
 * each invoke; a null builder or params throws NullPointerException.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class VisitorLastNameParam implements Function0 {
    public final SignUpEvent.Builder event;

    public VisitorLastNameParam(SignUpEvent.Builder builder) {
        this.event = builder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.event.params.getLastName();
        return new Pair("visitor_last_name", str);
    }
}
