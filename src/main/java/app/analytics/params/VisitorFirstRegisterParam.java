/*
 * Yields ("visitor_first_register", value) with the string passed at construction, kept exactly as
 * text with no parsing or checks; a null string gives a null value.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class VisitorFirstRegisterParam implements Function0 {
    public final String firstRegister;

    public VisitorFirstRegisterParam(String str) {
        this.firstRegister = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new Pair("visitor_first_register", this.firstRegister);
    }
}
