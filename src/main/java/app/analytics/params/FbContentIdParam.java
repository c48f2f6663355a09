/*
 * Runs one of three actions chosen by kind, each casting the held object to its own type. Only
 * kind 0 yields a Pair; the other kinds change state and return Unit.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import n1.u1_2;

import ro.ixnenia.bringo.analytics.events.PurchaseEvent;

import y.o_2;

public final class FbContentIdParam implements Function0 {
    public final int kind;
    public final Object $builder;

    public FbContentIdParam(Object builder, int kind) {
        this.kind = kind;
        this.$builder = builder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The id is wrapped in brackets, so "T42" becomes "[T42]", and a null value
                // concatenates as "[null]".
                return new Pair("fb_content_id",
                                    "[" + ((PurchaseEvent) this.$builder).parameters.get("transaction_id") + "]"
                );
            case 1:
                ((u1_2) this.$builder).setValue(null);
                return Unit.INSTANCE;
            default:
                ((o_2) this.$builder).f = false;
                return Unit.INSTANCE;
        }
    }
}
