/*
 * Runs one of two bodies chosen by kind, with source cast to whatever that body needs. Kind 0
 * treats source as an action callback and sends it AddressAction.AddNewAddress, while every other
 * kind treats it as a String content id and returns a Pair keyed "fb_content_id".
 */
package app.addresses.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.scrolling.StringJoiner;

public final class ClickOrAnalyticsAction implements Function0 {
    // Selects which of the shared bodies runs.
    public final int kind;
    /**
     * Its type depends on kind: a Function1 for 0 and a String otherwise; a mismatch fails with
     * ClassCastException at invoke.
     */
    public final Object source;

    public ClickOrAnalyticsAction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:

                ((Function1) this.source).invoke(AddressAction.AddNewAddress.INSTANCE);
                return Unit.INSTANCE;
            case 1:
            default:
                String contentId = (String) this.source;

                // The pair's value is the id passed through StringJoiner.join between "[" and "]".
                return new Pair("fb_content_id", StringJoiner.join("[", contentId, "]"));
        }
    }
}
