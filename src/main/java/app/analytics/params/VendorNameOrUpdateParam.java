/*
 * Chosen by kind: kind 0 returns the vendor_name pair from the held string. Kind 1 passes
 * OrderScreenIntent.OpenShopper to the held Function1 and returns Unit. Any other kind returns
 * TRUE without touching the held object.
 */
package app.analytics.params;

import app.orders.ui.OrderScreenIntent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class VendorNameOrUpdateParam implements Function0 {
    public final int kind;
    public final Object $builder;

    public VendorNameOrUpdateParam(Object builder, int kind) {
        this.kind = kind;
        this.$builder = builder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new Pair("vendor_name", ((String) $builder));
            case 1: {
                ((Function1) $builder).invoke(OrderScreenIntent.OpenShopper.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                // Only kinds 0 and 1 are built in this app.
                return Boolean.TRUE;
            }
        }
    }
}
