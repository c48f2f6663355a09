/*
 * Picks its behaviour by kind: 0 yields a category_ids pair from a list, 1 compares two measured
 * values, and any other kind passes a phone-verify flag to a helper.
 */
package app.analytics.params;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import layout.pairs;
import account.phoneverify.PhoneVerifyViewState;
import state.MeasurableValue;

public final class CategoryIdsOrCompare implements Function0 {
    public final int kind;
    public final Object payload;

    /**
     * The payload must match the cast of the chosen branch, or invoke throws ClassCastException.
     */
    public CategoryIdsOrCompare(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return new Pair("category_ids", CollectionsKt.V(CollectionsKt.q0((ArrayList) this.payload, 10), ",", null, null, null, 62));
            }
            case 1: {
                pairs pair = (pairs) this.payload;
                // Strict comparison: first 3 and second 5 give true, while 5 and 5 give false.
                return Boolean.valueOf(((MeasurableValue) pair.first).value() < ((MeasurableValue) pair.second).value());
            }
            default: {
                return androidx.compose.runtime.l_2.g(((PhoneVerifyViewState) this.payload).showOnBackSignOutAlert);
            }
        }
    }
}
